package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavController
import resource.dataOrNull
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.event.CheckoutStep3Events

/**
 * Turns a PaymentConfirmed event into a call to the fragment's handler, with navigation
 * callbacks bound to this event.
 */
internal class PaymentConfirmedHandler(
    private val fragment: CheckoutStep2Fragment,
    private val checkoutStep3ViewModel: CheckoutStep3ViewModel,
    private val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel,
    private val navController: NavController
) : (CheckoutStep3Events.PaymentConfirmed) -> Unit {
    override fun invoke(event: CheckoutStep3Events.PaymentConfirmed) {
        val confirmation = event.confirmation
        val subBasketId = event.subBasketId
        // Reads the basket once, when the event arrives. Later updates do not reach this call.
        val basket = checkoutStep3ViewModel.basketResult.value.dataOrNull()
        // Built from the same event.subBasketId as subBasketId, so step 4 carries the confirmed
        // sub-basket.
        val onStep4Navigation = Step4UrlNavigation(navController, event.subBasketId)
        val onConfirmationNavigation = NavigateToConfirmationAction(navController)
        fragment.handlePaymentConfirmed(
            checkoutConfirmationParamsViewModel,
            confirmation,
            subBasketId,
            basket,
            onStep4Navigation,
            onConfirmationNavigation
        )
    }
}
