/*
 * Lays out a product-list sub-header as a column. A Material 3 TopAppBar carries the caller's
 * title slot and scroll behavior, and the Filters row below it receives the filter list, count and
 * both click callbacks. hasCategories chooses whether the bar's height is capped.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.subheader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.product.filter.Filter

/**
 * filtersCount is forwarded as given and is not computed from the selected entries in filters.
 */
@Composable
fun PlpSubHeader(
    filtersCount: Int,
    scrollBehavior: TopAppBarScrollBehavior,
    filters: List<Filter.BooleanFilter>,
    maxHeight: Dp = Dp.Unspecified,
    onFilterClick: () -> Unit = {},
    onQuickAccessFilterClick: (Filter.BooleanFilter) -> Unit = {},
    title: @Composable () -> Unit = {},
    hasCategories: Boolean = false, // it allow to be greater than 40.dp if necessary
) {
    // Without categories the bar's height is capped at 40.dp. With hasCategories the cap is
    // Dp.Unspecified instead.
    val minHeight = if (hasCategories) Dp.Unspecified else 40.dp
    // The scroll behavior is attached only to the TopAppBar, so the Filters row below it does not
    // collapse with the bar.
    Column {
        // sizeIn sets only an upper bound, so the bar can be shorter than 40.dp but not taller.
        // Dp.Unspecified applies no upper bound.
        TopAppBar(
            title = title,
            modifier = Modifier.sizeIn(maxHeight = minHeight),
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = ColorPalette.color62,
            ),
            scrollBehavior = scrollBehavior,
        )
        Filters(
            filtersCount = filtersCount,
            filters = filters,
            onQuickAccessFilterClick = onQuickAccessFilterClick,
            onFilterClick = onFilterClick,
        )
    }
}
