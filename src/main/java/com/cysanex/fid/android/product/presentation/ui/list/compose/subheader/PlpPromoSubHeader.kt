/*
 * Renders the product-list sub-header for a promo category by handing PlpSubHeader a fixed 40dp
 * maximum height and a title slot built from TitleWithDepartments. Whether the category has
 * children decides the hasCategories flag, and all callbacks pass straight through to the shared
 * header.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.subheader

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.categories.presentation.viewmodel.department.promoCategory

/**
 * Every callback defaults to a no-op, and the default scroll behaviour is created during
 * composition.
 */
@Composable
fun PlpPromoSubHeader(
    resultCount: Int,
    filtersCount: Int,
    category: ProductCategory,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(),
    filters: List<Filter.BooleanFilter>,
    onFilterClick: () -> Unit = {},
    onQuickAccessFilterClick: (Filter.BooleanFilter) -> Unit = {},
    onClick: (ProductCategory) -> Unit = {},
) {
    val height = 40.dp
    // True only when the category has at least one child, so a leaf category yields hasCategories
    // = false.
    val isExpandable = category.children.isNotEmpty()
    // TitleWithDepartments, not PlpSubHeader, receives resultCount and onClick.
    PlpSubHeader(
        filtersCount = filtersCount,
        scrollBehavior = scrollBehavior,
        filters = filters,
        maxHeight = height,
        onFilterClick = onFilterClick,
        onQuickAccessFilterClick = onQuickAccessFilterClick,
        title = {
            TitleWithDepartments(
                resultCount = resultCount,
                category = category,
                modifier = Modifier.padding(vertical = 8.dp),
                onClick = onClick
            )
        },
        hasCategories = isExpandable
    )
}

@DevicePreviews
@Composable
private fun ProductListPromoSubHeaderPreview() {
    // Sample data of 135 results, one active filter, no quick-access filters and no-op callbacks.
    RowPreview {
        PlpPromoSubHeader(
            resultCount = 135,
            filtersCount = 1,
            category = promoCategory(),
            scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(),
            filters = emptyList()
        )
    }
}
