/*
 * Lists the outcomes the third checkout step can signal, on loyalty, promo codes, quantities,
 * fidelity codes, express slots and payment; most carry no data.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.event

import com.cysanex.fid.android.domain.models.slot.SlotExpress
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel

/**
 * Being sealed, a `when` over these events can be exhaustive without an else branch.
 */
sealed interface CheckoutStep3Events {

	data object LoyaltyInitError : CheckoutStep3Events
	data object LoyaltyCreditRetained : CheckoutStep3Events

	data object PromoCodeRemovalError : CheckoutStep3Events

	data object QuantitiesHasChanged : CheckoutStep3Events

	data class CheckFidCode(val fidCardNumber: String) : CheckoutStep3Events
	data object FullFendaLix : CheckoutStep3Events
	data object FidCodeVerified : CheckoutStep3Events

	/**
	 * Holds both slots so a handler can compare the new express slot with the former one.
	 */
	data class ExpressSlotChangedEvent(val newSlot: SlotExpress, val formerSlot: SlotExpress): CheckoutStep3Events

	data class PaymentConfirmed(val confirmation: PaymentConfirmationModel, val subBasketId: String): CheckoutStep3Events

	data object PaymentError: CheckoutStep3Events
	data object ShowPayment4xForm : CheckoutStep3Events
	data object PaymentUnsecuredCardError: CheckoutStep3Events
	data object PaymentUnknownCardError: CheckoutStep3Events
	data object SlotError : CheckoutStep3Events
}
