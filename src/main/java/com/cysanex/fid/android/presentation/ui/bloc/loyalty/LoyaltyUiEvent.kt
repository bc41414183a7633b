/*
 * Sealed user actions raised from the loyalty screen; data classes carry the values a handler
 * needs, and data objects carry none.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

sealed interface LoyaltyUiEvent {
    data class OnLoyaltyBalanceClick(val balanceInEuros: Double) : LoyaltyUiEvent
    data object OnLoyaltyCardBlockedClick : LoyaltyUiEvent
    data object OnCreateLoyaltyCardClick : LoyaltyUiEvent
    data object OnCodePromoClick : LoyaltyUiEvent
    /**
     * A club click carries an id together with a game URL and title.
     */
    data class OnMyClubClick(val id: String, val gameUrl: String, val gameTitle: String) : LoyaltyUiEvent
    data object OnMyStickersClick : LoyaltyUiEvent
    data object OnChallengeFidClick : LoyaltyUiEvent
    data object OnCouponsClick : LoyaltyUiEvent
    data object OnViewAllClick : LoyaltyUiEvent
}
