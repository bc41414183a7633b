/*
 * Builds the search variant of the product-list top bar by filling PlpTopBarComponent's content
 * slot with a PlpSearchSubHeader. Back, search-bar click and long-click handlers go to the outer
 * bar, while counts, query, scroll behavior, boolean filters and filter callbacks go to the
 * sub-header. A preview renders it with sample values.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.topbar

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.product.presentation.ui.list.compose.subheader.PlpSearchSubHeader
import androidx.compose.ui.tooling.preview.Preview

/**
 * The search-bar handlers stay nullable and are forwarded unchanged. When omitted, the filter list
 * is empty and the other callbacks do nothing.
 */
@Composable
fun PlpSearchTopBarComponent(
    resultCount: Int,
    filtersCount: Int,
    searchQuery: String,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(),
    filters: List<Filter.BooleanFilter> = emptyList(),
    onFilterClick: () -> Unit = {},
    onBackPressed: () -> Unit = {},
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarLongClick: (() -> Unit)? = null,
    onQuickAccessFilterClick: (Filter.BooleanFilter) -> Unit = { _ -> } ,
) {
    // The trailing lambda is the bar's content slot, where the sub-header is rendered.
    PlpTopBarComponent(
        onBackPressed = onBackPressed,
        onSearchBarClick = onSearchBarClick,
        onSearchBarLongClick = onSearchBarLongClick,
    ) {
        // Arguments are passed by position, so this order must match PlpSearchSubHeader's
        // parameter order; swapping the two Int counts would still compile.
        PlpSearchSubHeader(resultCount, filtersCount, searchQuery, scrollBehavior, filters, onFilterClick, onQuickAccessFilterClick)
    }
}

/**
 * Only the required values are set here, so the preview shows no quick-access filters and its
 * clicks have no effect.
 */
@Preview
@Composable
private fun PlpSearchTopBarComponentPreview() {
    RowPreview {
        PlpSearchTopBarComponent(
            resultCount = 958,
            filtersCount = 1,
            searchQuery = "Pates",
            scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(),
        )
    }
}
