/*
 * Builds the content for one navigation entry: it reads the isPostOrderSubstitution flag, gets the
 * step-3 view model owned by the "nestedGraph" back stack entry, and passes it to
 * GiftCardPaymentStateful. It also passes callbacks that navigate to "cgv", pop the back stack,
 * and send PaymentConfirmed events through PaymentConfirmedHandler to the fragment.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.checkout.al.state.GiftCardPaymentStateful
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel

internal class GiftCardPaymentDestination(
    private val navController: NavController,
    private val fragment: CheckoutStep2Fragment
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // A missing arguments bundle gives false, and getBoolean also returns false when the key
        // is absent.
        val isPostOrderSubstitution = navBackStackEntry.arguments?.getBoolean("isPostOrderSubstitution") ?: false
        // The view models are shared across the nested graph, so they are scoped to that graph's entry
        val nestedNavGraphEntry = remember(navBackStackEntry) { navController.getBackStackEntry("nestedGraph") }
        // With the nested graph's entry as owner, every destination using that entry gets the same
        // instance, so state survives moving between them.
        val checkoutStep3ViewModel = hiltViewModel<CheckoutStep3ViewModel>(nestedNavGraphEntry)
        // The confirmation's parameters are the fragment's, the ones its confirmation route reads.
        val checkoutConfirmationParamsViewModel = fragment.checkoutConfirmationParamsViewModel
        
        // The handler gets the same step-3 instance that is shown here, so it reads the basket
        // from this screen's view model.
        GiftCardPaymentStateful(
            checkoutStep3ViewModel,
            isPostOrderSubstitution,
            NavigateToCgvAction(navController),
            PopBackAction(navController),
            PaymentConfirmedHandler(fragment, checkoutStep3ViewModel, checkoutConfirmationParamsViewModel, navController)
        )
    }
}
