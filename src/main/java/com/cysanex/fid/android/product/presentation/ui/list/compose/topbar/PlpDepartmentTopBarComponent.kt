/*
 * Builds the top bar of a department product list. Back and search-bar callbacks go straight to
 * PlpTopBarComponent, while its subHeader slot is filled with PlpDepartmentSubHeader, which
 * receives the counts, category, scroll behavior, filters and the remaining click handlers
 * unchanged. Two previews render the bar inside RowPreview with the sample category and filters
 * defined at the end.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.topbar

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.product.presentation.ui.list.compose.subheader.PlpDepartmentSubHeader
import androidx.compose.ui.tooling.preview.Preview
import app.filter.model.StringSupport
import com.cysanex.fid.android.categories.presentation.viewmodel.department.promoCategory

/**
 * Only forwards its arguments and keeps no state of its own. The default scroll behavior is
 * created inside this call, so a caller that wants the bar to react to its list's scrolling should
 * pass the same behavior it connects to that list's nested scroll.
 */
@Composable
fun PlpDepartmentTopBarComponent(
    resultCount: Int,
    filtersCount: Int,
    category: ProductCategory,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(),
    filters: List<Filter.BooleanFilter> = emptyList(),
    onClick: (ProductCategory) -> Unit = {},
    onFilterClick: () -> Unit = {},
    onQuickAccessFilterClick: (Filter.BooleanFilter) -> Unit = {},
    onBackPressed: () -> Unit = {},
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarLongClick: (() -> Unit)? = null,
) {
    // The subHeader lambda reads this call's parameters, so the sub-header shows the values given
    // to the latest call.
    PlpTopBarComponent(
        onBackPressed = onBackPressed,
        onSearchBarClick = onSearchBarClick,
        onSearchBarLongClick = onSearchBarLongClick,
        subHeader = {
            PlpDepartmentSubHeader(
                resultCount = resultCount,
                filtersCount = filtersCount,
                category = category,
                scrollBehavior = scrollBehavior,
                filters = filters,
                onClick = onClick,
                onFilterClick = onFilterClick,
                onQuickAccessFilterClick = onQuickAccessFilterClick,
            )
        },
    )
}

/**
 * Four active filters against 157 results, using the sample category unchanged.
 */
@Composable
@Preview
fun ProductListDepartmentTopBarComponentPreview() {
    RowPreview {
        PlpDepartmentTopBarComponent(
            resultCount = 157,
            filtersCount = 4,
            category = CF_CATEGORY,
            filters = CF_FILTERS,
        )
    }
}

@Composable
@Preview
fun ProductListDepartmentTopBarComponentPreview_NoChildren() {
    RowPreview {
        // Same counts as above except zero active filters, with a category holding two
        // subcategories.
        PlpDepartmentTopBarComponent(
            resultCount = 157,
            filtersCount = 0,
            category = CF_CATEGORY.copy(
                children = listOf(CF_CATEGORY, CF_CATEGORY),
            ),
            filters = CF_FILTERS,
        )
    }
}

/** Preview samples: a department and two quick-access filters, one of them selected. */
private val CF_CATEGORY = promoCategory()
private val CF_FILTERS = listOf(
    Filter.BooleanFilter(StringSupport(""), isSelected = true, name = "Bio"),
    Filter.BooleanFilter(StringSupport(""), isSelected = false, name = "Nouveauté"),
)
