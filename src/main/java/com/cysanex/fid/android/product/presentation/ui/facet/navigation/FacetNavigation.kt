/*
 * Adds the facet screen to a navigation graph under one fixed route and shows FacetStateful there,
 * handing through the caller's view model, source, analytics, performance tracker and navigation
 * callbacks.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetStateful
import com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel

/**
 * Callers navigate here by this exact string, which carries no arguments.
 */
const val facetScreenRoute = "facet_screen"
fun NavGraphBuilder.facetScreen(
    viewModel: FacetViewModel,
    source: ProductListSource,
    analytics: FacetAnalytics,
    performance: ListPerformance,
    onBackPressed: () -> Unit,
    onNavigateToFilters: (String) -> Unit,
    onNavigateToSorters: () -> Unit
) {
    // Every visit to this destination reuses the same viewModel instance given to facetScreen, not
    // one scoped to the back stack entry.
    composable(
        route = facetScreenRoute
    ) {
        FacetStateful(
            source = source,
            analytics = analytics,
            performance = performance,
            model = viewModel,
            onBackPressed = onBackPressed,
            onNavigateToFilters = onNavigateToFilters,
            onNavigateToSorters = onNavigateToSorters,
        )
    }
}
