package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep3CgvRouteContent

/**
 * Builds the checkout graph as the NavHost builder, so it runs on the builder the host creates.
 */
internal class CheckoutNavGraph(
    private val fragment: NonFoodCheckoutStep2Fragment,
    private val navController: NavHostController,
    private val composeView: ComposeView,
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(navGraph: NavGraphBuilder) {
        navGraph.composable(
            route = "checkoutStep2",
        ) { entry ->
            with(NonFoodCheckoutStep2Content(fragment, composeView, navController)) { invoke(entry) }
        }

        // The terms that step 2's link opens. The first commit declares them in the "nestedGraph"
        // block of step 3 onward, which waits on its start destination (step 3): until it comes
        // back, the route sits beside step 2.
        navGraph.composable("cgv") { entry ->
            CheckoutStep3CgvRouteContent(navController)(this, entry)
        }

        // Added on the outer builder, so confirmation sits beside step 2 rather than inside
        // "nestedGraph".
        fragment.navigateToCheckoutConfirmation(navGraph, navController)
    }
}
