package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavController
import resource.dataOrNull
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.event.NonFoodCheckoutStep3Event
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel

class PaymentConfirmedHandler(
    private val fragment: NonFoodCheckoutStep2Fragment,
    private val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel,
    private val viewModel: NonFoodCheckoutStep3ViewModel,
    private val navController: NavController,
) : (NonFoodCheckoutStep3Event.PaymentConfirmed) -> Unit {
    override fun invoke(paymentConfirmed: NonFoodCheckoutStep3Event.PaymentConfirmed) {
        // The basket is read when payment is confirmed, so it reflects the latest state; data()
        // may be null if it has not loaded. subBasketId is the paid basket's, so step 4 gets the
        // sub-basket that was paid.
        fragment.handlePaymentResultTyped(
            paymentConfirmed.confirmation,
            checkoutConfirmationParamsViewModel,
            viewModel.basket.value.dataOrNull(),
            navigateToEncodedUrl = NavigateToEncodedUrl(
                navController = navController,
                subBasketId = viewModel.basket.value.dataOrNull()?.reference?.id.orEmpty()
            ),
            navigateToCheckoutConfirmation = NavigateToCheckoutConfirmation(navController = navController)
        )
    }
}
