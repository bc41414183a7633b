/*
 * Defines a closed set of loyalty and payment events, so a `when` over LoyaltyEvent can cover
 * every case without an else branch. Most cases are data objects, while two also carry data.
 */
package app.fid.payment

import com.cysanex.fid.android.presentation.models.PaymentModel

sealed interface LoyaltyEvent {

    data object PromoCodeRemovalError : LoyaltyEvent

    data object LoyaltyInitError : LoyaltyEvent

    data object SlotError : LoyaltyEvent

    data object QuantitiesHasChanged : LoyaltyEvent

    /**
     * Carries the card number that should be checked.
     */
    data class CheckFidCode(val fidCardNumber: String) : LoyaltyEvent

    data object FidCodeVerified : LoyaltyEvent

    data object PaymentUnsecuredCardError : LoyaltyEvent

    /**
     * Pairs the confirmed payment model with the identifier of the sub-basket it belongs to.
     */
    data class PaymentConfirmed(val confirmation: PaymentModel,
                                val subBasketId: String) : LoyaltyEvent

    data object ShowPayment4xForm : LoyaltyEvent

    data object PaymentError : LoyaltyEvent

    data object FullFendaLix : LoyaltyEvent

    data object LoyaltyCreditRetained : LoyaltyEvent

    data object PaymentUnknownCardError : LoyaltyEvent
}
