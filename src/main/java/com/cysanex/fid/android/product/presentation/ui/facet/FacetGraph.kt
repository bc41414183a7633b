/*
 * Builds a nested navigation graph that starts at the facet screen and also holds the facet filter
 * details and sorters screens. All three destinations get the same view model, analytics and
 * performance objects, so they read and change one shared state. The facet screen pushes filter
 * details or sorters through the NavController. From those screens, back pops one level, while
 * done or see product calls the caller's onBackPressed.
 */
package com.cysanex.fid.android.product.presentation.ui.facet

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.facet.navigation.facetDetailsNavigation
import com.cysanex.fid.android.product.presentation.ui.facet.navigation.facetScreen
import com.cysanex.fid.android.product.presentation.ui.facet.navigation.navigateToFacetFilterDetails
import com.cysanex.fid.android.product.presentation.ui.facet.navigation.navigateToSorters
import com.cysanex.fid.android.product.presentation.ui.facet.navigation.sortersScreen
import com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel

/**
 * Route name of the whole nested graph, so it can be navigated to or popped as one unit.
 */
internal const val FACET_GRAPH_ROUTE = "facet_graph"

fun NavGraphBuilder.facetGraph(
    viewModel: FacetViewModel,
    source: ProductListSource,
    analytics: FacetAnalytics,
    performance: ListPerformance,
    onBackPressed: () -> Unit,
    onShowAllergoBoxInformationPressed: () -> Unit,
    navController: NavController,
) {
    // startDestination must equal the route that facetScreen registers, or the graph has no start
    // destination.
    navigation(
        startDestination = "facet_screen",
        route = FACET_GRAPH_ROUTE,
    ) {

        // The facet screen's argument is handed unchanged to navigateToFacetFilterDetails.
        facetScreen(
            viewModel = viewModel,
            source = source,
            analytics = analytics,
            performance = performance,
            onBackPressed = onBackPressed,
            onNavigateToFilters = { navController.navigateToFacetFilterDetails(it) },
            onNavigateToSorters = { navController.navigateToSorters() },
        )

        facetDetailsNavigation(
            viewModel = viewModel,
            analytics = analytics,
            performance = performance,
            onBackPressed = { navController.navigateUp() },
            onDoneSelected = onBackPressed,
            onShowAllergoBoxInformationPressed = onShowAllergoBoxInformationPressed,
        )

        sortersScreen(
            viewModel = viewModel,
            analytics = analytics,
            performance = performance,
            onBackClicked = { navController.navigateUp() },
            onSeeProductClicked = onBackPressed,
        )
    }
}
