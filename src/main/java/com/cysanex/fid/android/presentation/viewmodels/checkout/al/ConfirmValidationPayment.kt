/*
 * Works out the amount to charge from the basket, builds a payment model with it and validates
 * that model through validatePaymentUseCase. The checkout loading flag is cleared after validation
 * returns and before either outcome is emitted.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase
import com.cysanex.fid.android.domain.models.BasketDomain
import com.cysanex.fid.android.domain.models.PaymentSettingsModel

internal suspend fun CheckoutStep3ViewModel.confirmValidationPayment(
    basket: BasketDomain,
    paymentSettings: PaymentSettingsModel
) {
    // Uses amountToPay unless it is exactly 0.0, then totalAmount. For example, 0.0 to pay with a
    // total of 25.0 gives 25.0. A null amounts or amountToPay gives null.
    val amountWithAvoir = basket.amounts?.amountToPay?.let {
        if (it != 0.0) {
            basket.amounts?.amountToPay
        } else {
            basket.amounts?.totalAmount
        }
    }

    val paymentModel =
        buildPaymentModel(paymentSettings.paymentMethod, paymentSettings.paymentType, amountWithAvoir)

    val result =
        validatePaymentUseCase(
            ValidatePaymentUseCase.Params(
                paymentModel,
                basket,
                paymentSettings.paymentToken,
                paymentSettings.paymentOptions
            )
        )

    isCheckoutLoadingEventLiveData.n(false)

    // On success, it emits the confirmation paired with the basket id and sets the analytics flag
    // "display_loyalty_note".
    if (result.isSuccess) {
        paymentConfirmationEventLiveData.n(Pair(result.getOrThrow(), basket.basketId))
        analyticsTrackerCapability.put(
            "display_loyalty_note",
            true
        )
    }
    result.exceptionOrNull()?.let {
        exceptionEventLiveData.n(it)
    }
}
