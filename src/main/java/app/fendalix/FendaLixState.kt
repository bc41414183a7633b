/*
 * Closed set of states for the fendalix package, so a when over them can be exhaustive without an
 * else branch. Only PaymentConfirmed, holding a confirmation and sub-basket id, and CheckFidCode,
 * holding a card number, carry data; every other case is a data object singleton.
 */
package app.fendalix

import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel

sealed interface FendaLixState {
    data object FullFendaLix : FendaLixState
    data class PaymentConfirmed(val confirmation: PaymentConfirmationModel, val subBasketId: String) : FendaLixState
    data object PaymentUnknownCardError : FendaLixState
    data object PaymentUnsecuredCardError : FendaLixState
    data object PaymentError : FendaLixState
    data object SlotError : FendaLixState
    data object QuantitiesHasChanged : FendaLixState
    data object LoyaltyInitError : FendaLixState
    data object FidCodeVerified : FendaLixState
    data class CheckFidCode(val fidCardNumber: String) : FendaLixState
    data object LoyaltyCreditRetained : FendaLixState
}
