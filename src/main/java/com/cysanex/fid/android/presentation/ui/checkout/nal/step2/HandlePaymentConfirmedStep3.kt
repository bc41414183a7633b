package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel
import app.payment.state.PaymentState
import result.BasketInteractor

/**
 * Handle payment confirmation by delegating to
 * [NonFoodCheckoutStep2Fragment.handlePaymentResultOf].
 */
internal class HandlePaymentConfirmedStep3(
    private val fragment: NonFoodCheckoutStep2Fragment,
    private val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel,
    private val viewModel: NonFoodCheckoutStep3ViewModel,
    private val navController: NavHostController
) : (
    PaymentState.PaymentConfirmed
) -> Unit by { (confirmation, subBasketId) ->
    fragment.handlePaymentResultOf(
        result = confirmation,
        paymentConfirmationViewModel = checkoutConfirmationParamsViewModel,
        basket = BasketInteractor.toBasket(viewModel.basket.value),
        navigateToEncodedUrl = NavigateToEncodedUrlFromStep3(
            navController = navController,
            subBasketId = subBasketId
        ),
        navigateToAccountPhone = NavigateToAccountPhoneFromStep3(
            navController = navController
        )
    )
}
