package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavController
import app.payment.state.PaymentState
import resource.data
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel

class PaymentConfirmedHandler(
    private val fragment: NonFoodCheckoutStep2Fragment,
    private val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel,
    private val viewModel: NonFoodCheckoutStep3ViewModel,
    private val navController: NavController,
) : (PaymentState.PaymentConfirmed) -> Unit {
    override fun invoke(paymentConfirmed: PaymentState.PaymentConfirmed) {
        // The basket is read when payment is confirmed, so it reflects the latest state; data()
        // may be null if it has not loaded. subBasketId comes from the confirmation, so step 4
        // gets the sub-basket that was paid.
        fragment.handlePaymentResultTyped(
            paymentConfirmed.confirmation,
            checkoutConfirmationParamsViewModel,
            viewModel.basket.value.data(),
            navigateToEncodedUrl = NavigateToEncodedUrl(
                navController = navController,
                subBasketId = paymentConfirmed.subBasketId
            ),
            navigateToCheckoutConfirmation = NavigateToCheckoutConfirmation(navController = navController)
        )
    }
}
