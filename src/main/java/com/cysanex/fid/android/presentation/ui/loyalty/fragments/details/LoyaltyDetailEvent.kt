/*
 * Lists the clicks the loyalty detail screen reports upward; objects carry nothing, and data
 * classes carry the payload the handler routes.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState

sealed interface LoyaltyDetailEvent {

    data object ChallengeFidClick : LoyaltyDetailEvent

    data object BonReductionClick : LoyaltyDetailEvent

    data class MyStickersClick(val stickerTitle: String, val stickerUrl: String) :
        LoyaltyDetailEvent

    /**
     * The handler passes this value unchanged to the balance callback.
     */
    data class LoyaltyBalanceClick(val balanceInCents: Int) : LoyaltyDetailEvent

    data object OnLoyaltyCardBlockedClick : LoyaltyDetailEvent

    data class OpenCodePromo(val codePromoState: CodePromoState) : LoyaltyDetailEvent

    data object ShowServiceSelectionBackdrop : LoyaltyDetailEvent
};
