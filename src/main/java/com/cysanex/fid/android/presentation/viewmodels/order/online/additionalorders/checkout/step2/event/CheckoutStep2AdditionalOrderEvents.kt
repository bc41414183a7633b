/*
 * Lists the one-off events the additional-order payment step can emit. It is a sealed interface,
 * so a when over these events can be exhaustive. Data classes carry a payload, and data objects
 * are singletons that carry none.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.event

import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel

sealed interface CheckoutStep2AdditionalOrderEvents {
  /**
   * Holds the loyalty card number that is to be checked.
   */
  data class CheckFidCode(val fidCardNumber: String): CheckoutStep2AdditionalOrderEvents
  data object FullFendaLix: CheckoutStep2AdditionalOrderEvents
  data object LoyaltyInitError: CheckoutStep2AdditionalOrderEvents
  data object LoyaltyCreditRetained: CheckoutStep2AdditionalOrderEvents
  /**
   * Pairs the payment confirmation with the id of the sub-basket that was paid.
   */
  data class PaymentConfirmed(val confirmation: PaymentConfirmationModel, val subBasketId: String): CheckoutStep2AdditionalOrderEvents
  data object PaymentError: CheckoutStep2AdditionalOrderEvents
  data object PaymentUnsecuredCardError: CheckoutStep2AdditionalOrderEvents
  data object PaymentUnknownCardError: CheckoutStep2AdditionalOrderEvents
  data object QuantitiesHasChanged: CheckoutStep2AdditionalOrderEvents
  data object SlotError: CheckoutStep2AdditionalOrderEvents
  data object FidCodeVerified:CheckoutStep2AdditionalOrderEvents
}
