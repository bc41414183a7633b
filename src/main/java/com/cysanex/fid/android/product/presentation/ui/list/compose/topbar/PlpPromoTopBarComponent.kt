/*
 * Builds the promo variant of the product-list top bar by wrapping the shared PlpTopBarComponent.
 * Back and search callbacks pass straight through, and all promo data goes into the sub-header
 * slot via PlpPromoSubHeader.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.topbar

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.product.presentation.ui.list.compose.subheader.PlpPromoSubHeader
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.categories.presentation.viewmodel.department.promoCategory

/**
 * The default scrollBehavior is only handed to the sub-header, never to PlpTopBarComponent. Search
 * callbacks default to null rather than no-op lambdas.
 */
@Composable
fun PlpPromoTopBarComponent(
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
    // Counts, category, filters and the category onClick reach only the sub-header lambda. The
    // outer bar sees just navigation and search.
    PlpTopBarComponent(
        onBackPressed = onBackPressed,
        onSearchBarClick = onSearchBarClick,
        onSearchBarLongClick = onSearchBarLongClick,
        subHeader = {
            PlpPromoSubHeader(
                resultCount = resultCount,
                filtersCount = filtersCount,
                category = category,
                scrollBehavior = scrollBehavior,
                filters = filters,
                onFilterClick = onFilterClick,
                onQuickAccessFilterClick = onQuickAccessFilterClick,
                onClick = onClick,
            )
        }
    )
}

@Preview
@Composable
fun ProductListPromoTopBarComponentPreview() {
    RowPreview {
        // Only required arguments are set, so the preview shows no quick-access filters and null
        // search callbacks.
        PlpPromoTopBarComponent(
            resultCount = 6,
            filtersCount = 3,
            category = promoCategory(),
        )
    }
}
