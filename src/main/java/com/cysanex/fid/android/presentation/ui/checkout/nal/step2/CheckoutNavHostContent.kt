/*
 * Hosts the checkout navigation. It keeps one NavController across recompositions, starts at
 * "checkoutStep2" and names the root graph "nalGraph", the route that screens look up to scope
 * shared view models.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

@Composable
internal fun CheckoutNavHostContent(
    fragment: NonFoodCheckoutStep2Fragment,
    composeView: ComposeView,
) {
    val navController = rememberNavController()
    NavHost(
        startDestination = "checkoutStep2",
        navController = navController,
        route = "nalGraph",
        builder = CheckoutNavGraph(fragment, navController, composeView),
    )
}
