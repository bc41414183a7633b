/*
 * Defines a closed set of events for the third non-food checkout step, so a when over them can be
 * exhaustive without an else branch.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.event

import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel

sealed interface NonFoodCheckoutStep3Event {
    /**
     * Each object case carries no data and is a single instance; being a data object also gives it
     * a readable toString.
     */
    data object PaymentError : NonFoodCheckoutStep3Event
    data object PaymentUnknownCardError : NonFoodCheckoutStep3Event
    data object PaymentUnsecuredCardError : NonFoodCheckoutStep3Event
    data object QuantitiesHasChanged : NonFoodCheckoutStep3Event
    data object LoyaltyInitError : NonFoodCheckoutStep3Event
    data object LoyaltyCreditRetained : NonFoodCheckoutStep3Event
    data object FullFendaLix : NonFoodCheckoutStep3Event
    data object PromoCodeRemovalError : NonFoodCheckoutStep3Event
    data object ShowPaymentByGiftCard : NonFoodCheckoutStep3Event
    data object ShowPayment4xForm : NonFoodCheckoutStep3Event
    data object FidCodeVerified : NonFoodCheckoutStep3Event
    /**
     * Only this case and CheckFidCode carry a payload, and their equality compares the wrapped
     * value.
     */
    data class PaymentConfirmed(val confirmation: PaymentConfirmationModel) : NonFoodCheckoutStep3Event
    data class CheckFidCode(val fidCardNumber: String) : NonFoodCheckoutStep3Event
}
