/*
 * Renders the checkout confirmation screen for a navigation destination and wires its callbacks to
 * the exit, return-to-root and terms web view actions. The params view model comes from the back
 * stack entry of the "nestedGraph" route, so it holds the state that an earlier screen in that
 * graph wrote.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.checkoutConfirmationStateful

internal class CheckoutConfirmationNavContent(
    private val navController: NavHostController,
    private val fragment: CheckoutStep2Fragment
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {


    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The view model is scoped to the nested graph so it is shared with the previous step
        val parentEntry = remember(navBackStackEntry) {
            // The lookup is keyed on the current entry, so it reruns only when the destination
            // changes. getBackStackEntry throws if "nestedGraph" is not on the back stack.
            navController.getBackStackEntry("nestedGraph")
        }
        val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel = hiltViewModel(parentEntry)
        checkoutConfirmationStateful(
            onBack = ConfirmationExitAction(
                checkoutConfirmationParamsViewModel,fragment),
            checkoutConfirmationParams = checkoutConfirmationParamsViewModel.getState(),
            navigateToProducts = PopToRootAction(navController),
            openCgv = OpenWebViewAction(fragment)
        )
    }
}
