/*
 * Wires one destination of a Compose navigation graph: the filter details screen, reached through
 * a route that carries the filter field as a path segment. navigateToFacetFilterDetails builds
 * that route and facetDetailsNavigation registers the matching pattern, so both must keep the same
 * prefix and argument name. The screen reuses the view model, analytics and performance objects
 * passed in by the caller instead of creating its own.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.facet.details.FacetFilterDetailsStateful
import com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel
import com.cysanex.fid.android.shared.core.performance.ListPerformance

/**
 * Key shared by the route pattern and the argument lookup below; changing one without the other
 * loses the value.
 */
private const val FILTER_FIELD_ARG = "filterField"

/**
 * Opens the details of the filter whose field is given.
 */
fun NavController.navigateToFacetFilterDetails(filterField: String) {
    // Example: a field of brand gives FILTER_FIELD_ROUTE/brand, which the {filterField} pattern
    // reads back as brand.
    navigate("$FILTER_FIELD_ROUTE/$filterField")
}

/**
 * The details of one filter (its terms, or its range), on the sheet's view model.
 */
fun NavGraphBuilder.facetDetailsNavigation(
    viewModel: FacetViewModel,
    analytics: FacetAnalytics,
    performance: ListPerformance,
    onBackPressed: () -> Unit,
    onDoneSelected: () -> Unit,
    onShowAllergoBoxInformationPressed: () -> Unit,
) {
    // A missing argument becomes an empty string through orEmpty, so the details screen always
    // receives a non-null filter name.
    composable(
        route = "$FILTER_FIELD_ROUTE/{$FILTER_FIELD_ARG}",
        arguments = listOf(navArgument(FILTER_FIELD_ARG) { type = NavType.StringType })
    ) { entry ->
        FacetFilterDetailsStateful(
            viewModel = viewModel,
            analytics = analytics,
            performance = performance,
            selectedFilter = entry.arguments?.getString(FILTER_FIELD_ARG).orEmpty(),
            onBackClicked = onBackPressed,
            onSeeProductClicked = onDoneSelected,
            onShowAllergenClicked = onShowAllergoBoxInformationPressed,
        )
    }
}
