/*
 * Registers the two Compose destinations of the delivery summary flow on a NavGraphBuilder: the
 * summary route and the basket switch simulation. Both get the same view model, fragment, view and
 * nav controller, so the simulation screen can read the summary's state and navigate within the
 * same host.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary.DeliverySummaryViewModel

internal class DeliverySummaryNavGraph(
    private val viewModel: DeliverySummaryViewModel,
    private val fragment: DeliverySummaryFragment,
    private val view: ComposeView,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navHost: NavGraphBuilder) {
        navHost.composable("deliverySummary") {
            DeliverySummaryRoute(
                navController = navController,
                viewModel = viewModel,
                fragment = fragment,
                view = view
            )
        }
        
        // This destination object is built on each composition of the entry and is passed the
        // AnimatedContentScope receiver and the back stack entry.
        navHost.composable("deliverySwitchSimulation") {
            DeliverySummarySwitchSimulationDestination(navController, viewModel, fragment, view)(this, it)
        }
    }
}
