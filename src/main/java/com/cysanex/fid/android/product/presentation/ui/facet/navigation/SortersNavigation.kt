package com.cysanex.fid.android.product.presentation.ui.facet.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.facet.sorters.SortersStateful
import com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel

/**
 * Navigation constants for Facet Sorters screen.
 */
const val SORTERS_SCREEN_ROUTE = "sorters_screen"
const val FILTER_FIELD_ROUTE = "filter_field"

/**
 * Navigate to the Sorters screen.
 */
fun NavController.navigateToSorters() {
    // The route must match the one registered in sortersScreen; navigating to a route that is not
    // in the graph throws IllegalArgumentException.
    navigate(SORTERS_SCREEN_ROUTE)
}

/**
 * Define the Sorters screen destination.
 *
 * @param viewModel The FacetViewModel
 * @param analytics The FacetAnalytics instance
 * @param performance The ListPerformance instance
 * @param onBackClicked Callback when back is clicked
 * @param onSeeProductClicked Callback when see product is clicked
 */
fun NavGraphBuilder.sortersScreen(
    viewModel: FacetViewModel,
    analytics: FacetAnalytics,
    performance: ListPerformance,
    onBackClicked: () -> Unit,
    onSeeProductClicked: () -> Unit
) {
    // The caller's viewModel is passed straight through rather than scoped to this back stack
    // entry, so sorter state is shared with the screen that opened it.
    composable(SORTERS_SCREEN_ROUTE) {
        SortersStateful(
            viewModel = viewModel,
            analytics = analytics,
            performance = performance,
            onBackClicked = onBackClicked,
            onSeeProductClicked = onSeeProductClicked
        )
    }
}
