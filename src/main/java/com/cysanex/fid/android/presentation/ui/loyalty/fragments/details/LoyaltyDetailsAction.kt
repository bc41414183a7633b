/*
 * Defines the closed set of actions the loyalty details screen can dispatch, so a `when` over them
 * can be exhaustive. Most actions carry no data; the data classes carry what the action needs.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

sealed interface LoyaltyDetailsAction {
    data class OpenArsenalWebView(val opCode: String, val webUrl: String, val title: String) :
        LoyaltyDetailsAction

    data object ChangeSecretCode : LoyaltyDetailsAction

    /**
     * Carries the bonus list to show plus whether the pass card should appear.
     */
    data class NavigateToPrimeFidLandingPage(
        val loyaltyBonus: List<LoyaltyBonus>,
        val shouldShowPassCard: Boolean
    ) : LoyaltyDetailsAction

    data object NavigateToViewLoyaltyCard : LoyaltyDetailsAction

    data object NavigateToChallengeFid : LoyaltyDetailsAction

    data object NavigateToLoyaltyCard : LoyaltyDetailsAction

    data object OnOpenPassCard : LoyaltyDetailsAction

    data object RetryFetching : LoyaltyDetailsAction

    data object CopyCardNumberToClipBoard : LoyaltyDetailsAction

    data object OnLoyaltyBonusServiceSuccess : LoyaltyDetailsAction

    data object OnLoyaltyBonusServiceError : LoyaltyDetailsAction

    /**
     * Delivers a list of LoyaltyBonus entries as an action.
     */
    data class OnPrimeFidList(
        val primeList : List<LoyaltyBonus>
    ) : LoyaltyDetailsAction
}
