/*
 * Builds the content for one navigation entry. It passes Payment4xStateful the step-3 view model
 * owned by the "nestedGraph" back stack entry, a callback that navigates to "cgv" and one that
 * pops the back stack. getBackStackEntry throws when "nestedGraph" is not on the back stack, so
 * this destination must sit inside that graph.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cysanex.fid.android.presentation.ui.checkout.al.state.Payment4xStateful
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel

internal class Payment4xDestination(
    private val navController: NavController
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The view model is shared across the nested graph, so it is scoped to that graph's entry
        val nestedNavGraphEntry = remember(navBackStackEntry) { navController.getBackStackEntry("nestedGraph") }
        // This is the same owner and class that GiftCardPaymentDestination uses, so both screens
        // share one CheckoutStep3ViewModel instance.
        val model = hiltViewModel<CheckoutStep3ViewModel>(nestedNavGraphEntry)
        Payment4xStateful(
            model,
            onCgvClicked = NavigateToCgvAction(navController),
            onBackPressed = Payment4xBackAction(navController)
        )
    }
}
