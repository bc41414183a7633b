/*
 * Shows the product facet filters in a modal bottom sheet that hosts its own navigation graph. The
 * list source is passed to the view model once, and the graph gets the same view model, source,
 * analytics and performance objects. Back in the graph and dismissing the sheet both call the same
 * callback.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.cysanex.fid.android.shared.core.performance.ListPerformance

import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.facetGraph
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel

/**
 * The caller owns the sheet state, so showing and hiding the sheet are driven from outside this
 * function.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FacetBottomSheet(
    viewModel: FacetViewModel = hiltViewModel(),
    source: ProductListSource,
    analytics: FacetAnalytics,
    performance: ListPerformance,
    state: SheetState,
    onDismissRequest: () -> Unit = {},
    onShowAllergoBoxInformationPressed: () -> Unit
) {
    // Keyed on Unit, this runs only when the sheet enters composition, so a later change to source
    // does not reach the view model again.
    LaunchedEffect(Unit) {
        viewModel.updateSource(source)
    }
    // The sheet takes at most 90% of the available height. The empty drag handle means no handle
    // is drawn.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.fillMaxHeight(0.9f),
        sheetState = state, containerColor = ColorPalette.color23,
        dragHandle = {}
    ) {
        // The graph builder and the NavHost share this controller, so navigation inside the graph
        // acts on this host.
        val navController by rememberUpdatedState(newValue = rememberNavController())
        // The start destination must match a route that facetGraph registers, or NavHost cannot
        // find its start destination.
        NavHost(
            navController = navController,
            startDestination = "facet_graph",
            modifier = Modifier.fillMaxSize()
        ) {
            facetGraph(
                viewModel = viewModel,
                source = source,
                analytics = analytics,
                performance = performance,
                onBackPressed = onDismissRequest,
                onShowAllergoBoxInformationPressed = onShowAllergoBoxInformationPressed,
                navController = navController
            )
        }

    }

}
