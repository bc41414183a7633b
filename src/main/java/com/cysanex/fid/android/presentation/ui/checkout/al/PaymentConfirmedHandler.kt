package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavController
import app.fid.payment.LoyaltyEvent
import result.dataOrNull
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel

/**
 * Turns a PaymentConfirmed event into a call to the fragment's static handler, with navigation
 * callbacks bound to this event.
 */
internal class PaymentConfirmedHandler(
    private val fragment: CheckoutStep2Fragment,
    private val checkoutStep3ViewModel: CheckoutStep3ViewModel,
    private val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel,
    private val navController: NavController
) : (LoyaltyEvent.PaymentConfirmed) -> Unit {
    override fun invoke(event: LoyaltyEvent.PaymentConfirmed) {
        val confirmation = event.confirmation
        val subBasketId = event.subBasketId
        // Reads loyaltyBalance once, when the event arrives. Later updates do not reach this call.
        val basket = dataOrNull(checkoutStep3ViewModel.loyaltyBalance.value)
        // Built from the same event.subBasketId as subBasketId, so step 4 carries the confirmed
        // sub-basket.
        val onStep4Navigation = Step4UrlNavigation(navController, event.subBasketId)
        val onConfirmationNavigation = NavigateToConfirmationAction(navController)
        CheckoutStep2Fragment.handlePaymentConfirmed(
            fragment,
            checkoutStep3ViewModel,
            checkoutConfirmationParamsViewModel,
            confirmation,
            subBasketId,
            basket,
            onStep4Navigation,
            onConfirmationNavigation
        )
    }
}
