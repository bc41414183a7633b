/*
 * Builds a nested navigation host for the physical store info flow, registering the info,
 * report-problem and report-problem-sent destinations. All three receive the same
 * PhysicalStoreInfoViewModel instance, so they share its state. Actions that leave this flow go to
 * the caller's callbacks.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.navigation

import analytics.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PhysicalStoreInfoViewModel

/**
 * The default hiltViewModel() is resolved before NavHost, so it is scoped to the caller's owner
 * rather than to any single destination.
 */
@Composable
fun PhysicalStoreInfoGraph(
    navController: NavHostController,
    model: PhysicalStoreInfoViewModel = hiltViewModel(),
    analytics: AnalyticsTracker,
    onRedirectToPhoneClicked: (message: String) -> Unit,
    onChangePhysicalStoreClicked: () -> Unit,
    onBackPress: () -> Unit,
    onSendReviewClicked: (String) -> Unit,
) {
    // The start route string must match a route registered by one of the builders below.
    NavHost(
        navController = navController,
        startDestination = "physical_store_info_route"
    ) {

        // The arguments are positional, so their order must follow PhysicalStoreInfo's parameters;
        // the two inline lambdas navigate inside this host.
        PhysicalStoreInfo(
            this,
            model,
            analytics,
            onBackPress,
            { navigateToBuildYourCart(navController = navController) },
            { navigateToReportProblem(navController = navController) },
            onRedirectToPhoneClicked,
            onChangePhysicalStoreClicked,
            onSendReviewClicked
        )

        // Back pops this host's own back stack rather than calling onBackPress.
        ReportProblemScreen(
            navGraphBuilder = this@NavHost,
            physicalStoreInfoViewModel = model,
            analytics = analytics,
            onBackClicked = { navController.popBackStack() }
        )

        ReportProblemSentScreen(
            navGraphBuilder = this@NavHost,
            physicalStoreInfoViewModel = model,
            analytics = analytics,
            onBackClicked = { navController.popBackStack() }
        )
    }
}
