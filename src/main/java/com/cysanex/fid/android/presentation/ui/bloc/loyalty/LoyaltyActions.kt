/*
 * User actions on the loyalty screen, visible only inside this file; the challenge and sticker
 * clicks carry whether that feature is activated.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

private sealed interface LoyaltyActions {
    data object OnViewAllClick : LoyaltyActions
    data object OnCreateLoyaltyCardClick : LoyaltyActions
    data class OnChallengeFidClick(val isChallengeFidActivated: Boolean) : LoyaltyActions
    data class OnMyStickersClick(val isStickersActivated: Boolean) : LoyaltyActions
    data object OnCouponsClick : LoyaltyActions
    data object OnCodePromoClick : LoyaltyActions
}
