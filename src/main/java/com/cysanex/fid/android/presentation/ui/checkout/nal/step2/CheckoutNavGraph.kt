package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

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

        // Added on the outer builder, so confirmation sits beside step 2 rather than inside
        // "nestedGraph".
        fragment.navigateToCheckoutConfirmation(navGraph, navController)
    }
}
