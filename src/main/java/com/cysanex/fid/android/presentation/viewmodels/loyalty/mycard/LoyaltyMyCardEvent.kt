/*
 * One-shot screen events: a token for saving the card to a wallet, or a network error.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.mycard

sealed interface LoyaltyMyCardEvent {
    data class SaveCardToGoogleWallet(
        val token: String,
    ) : LoyaltyMyCardEvent

    data object NetworkError : LoyaltyMyCardEvent
}
