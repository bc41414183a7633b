/*
 * Builds the product-list top bar shown for search results while adding to an existing order,
 * passing the back and search-bar callbacks straight to PlpTopBarComponent. Its sub-header stacks
 * the search sub-header above an embedded View-based countdown timer. The timer's expiry calls
 * onExpandExpiredAdditionalOrderBackdrop, and its cancel button calls
 * onExpandExitAdditionalOrderBackdrop.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.widgets.counter.CountDownTimerComponent
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.product.presentation.ui.list.compose.subheader.PlpSearchSubHeader

/**
 * Callers must supply the counts, the query and both backdrop callbacks. scrollBehavior defaults
 * to an enter-always behaviour created in this composition, and the search-bar callbacks default
 * to null and are forwarded unchanged.
 */
@Composable
fun PlpAdditionalOrderSearchResultTopBarComponent(
    resultCount: Int,
    filtersCount: Int,
    searchQuery: String,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(),
    filters: List<Filter.BooleanFilter> = listOf(),
    onFilterClick: () -> Unit = {},
    onBackPressed: () -> Unit = {},
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarLongClick: (() -> Unit)? = null,
    onExpandExpiredAdditionalOrderBackdrop: () -> Unit,
    onExpandExitAdditionalOrderBackdrop: () -> Unit,
    onQuickAccessFilterClick: (Filter.BooleanFilter) -> Unit = {}
) {
    PlpTopBarComponent(
        onBackPressed = onBackPressed,
        onSearchBarClick = onSearchBarClick,
        onSearchBarLongClick = onSearchBarLongClick,
        subHeader = {
            Column {
                // Gets the same scrollBehavior, filters and filter callbacks this function
                // received.
                PlpSearchSubHeader(
                    resultCount = resultCount,
                    filtersCount = filtersCount,
                    searchQuery = searchQuery,
                    scrollBehavior = scrollBehavior,
                    filters = filters,
                    onFilterClick = onFilterClick,
                    onQuickAccessFilterClick = onQuickAccessFilterClick
                )
                // Handle count down timer in additional order search context.
                AndroidView(factory = {
                    CountDownTimerComponent(it).apply {
                        // The AndroidView factory runs only when the view is first created, so the
                        // timer starts once per view instance, not on each recomposition. The
                        // callbacks captured here are those from that first composition.
                        this.startTimer( 30L) {
                            onExpandExpiredAdditionalOrderBackdrop()
                        }
                        // Cancelling leads to the exit backdrop, while expiry above leads to the
                        // expired backdrop.
                        setOnCancelTimerClickListener {
                            onExpandExitAdditionalOrderBackdrop()
                        }
                    }
                })
            }
        }
    )
}

/**
 * Passes only the required arguments, with no-op backdrop callbacks, so expiry and cancel have no
 * effect in the preview.
 */
@Preview
@Composable
private fun PlpSearchTopBarComponentPreview() {
    RowPreview {
        PlpAdditionalOrderSearchResultTopBarComponent(
            resultCount = 12,
            filtersCount = 1,
            searchQuery = "search",
            onExpandExpiredAdditionalOrderBackdrop = {},
            onExpandExitAdditionalOrderBackdrop = {}
        )
    }
}
