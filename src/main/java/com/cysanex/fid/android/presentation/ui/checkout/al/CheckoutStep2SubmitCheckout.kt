/*
 * Handles a confirmed loyalty payment by unpacking the event and delegating to the fragment's
 * handlePaymentConfirmation. It supplies the step-3 and confirmation-params view models, the
 * current loyalty balance converted to a basket, and two navigation callbacks. On web payment
 * success the flow opens the step-4 web view built with this event's sub-basket id; on plain
 * success it goes to the confirmation route.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel
import app.fid.payment.LoyaltyEvent
import resource.toBasket

class CheckoutStep2SubmitCheckout(
    private val fragment: CheckoutStep2Fragment,
    private val checkoutStep3ViewModel: CheckoutStep3ViewModel,
    private val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel,
    private val navController: NavHostController,
) : (LoyaltyEvent.PaymentConfirmed) -> Unit {
    override fun invoke(confirmed: LoyaltyEvent.PaymentConfirmed) {
        // Destructuring relies on the component order of PaymentConfirmed: first the confirmation,
        // then the sub-basket id.
        val (confirmation, subBasketId) = confirmed
        fragment.handlePaymentConfirmation(
            checkoutStep3ViewModel = checkoutStep3ViewModel,
            checkoutConfirmationParamsViewModel = checkoutConfirmationParamsViewModel,
            confirmedPayment = confirmation,
            subBasketId = subBasketId,
            loyaltyBasket = checkoutStep3ViewModel.loyaltyBalance.value.toBasket(),
            onWebPaymentSuccess = CheckoutStep2NavigateToWebView(navController, subBasketId),
            onSuccess = CheckoutStep2NavigateToConfirmation(navController),
        )
    }
}
