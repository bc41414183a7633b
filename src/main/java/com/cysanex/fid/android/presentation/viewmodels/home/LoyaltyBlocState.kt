/*
 * Holds one immutable snapshot of the loyalty block: card, balance, banner, online coupons, promo
 * code and stickers sub-states, plus two activation flags. Being a data class, it is changed by
 * copying with new values, and the loading flag is derived from the sub-states.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.presentation.ui.bloc.loyalty.CouponsOnlineInfoState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBalanceState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyCardState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.StickersState
import com.cysanex.fid.android.presentation.viewmodels.home.state.ArsenalJOBannerState
import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState

/**
 * Every sub-state defaults to Loading, and the card to UnknownLoyaltyCard, so a freshly built instance
 * reports loading.
 */
data class LoyaltyBlocState(
    val loyaltyCardState: LoyaltyCardState = LoyaltyCardState.UnknownLoyaltyCard,
    val loyaltyBalance: LoyaltyBalanceState = LoyaltyBalanceState.Loading,
    val arsenalJOBannerState: ArsenalJOBannerState = ArsenalJOBannerState.Loading,
    val couponsOnlineInfoState: CouponsOnlineInfoState = CouponsOnlineInfoState.Loading,
    val codePromoState: CodePromoState = CodePromoState.Loading,
    val stickersInfoState: StickersState = StickersState.Loading,
    val isStickersActivated: Boolean = false,
    val isChallengeFidActivated: Boolean = false
) {
    /**
     * Recomputed on every read from four sub-states only; the card state, the banner state and
     * both activation flags never affect it.
     */
    val isLoading: Boolean
        get() {
            // Any single match makes it true. For example, stickers and coupons loaded but balance
            // still Loading gives true; it is false only when none of the four equals Loading.
            return (
                    stickersInfoState == StickersState.Loading ||
                            loyaltyBalance == LoyaltyBalanceState.Loading ||
                            couponsOnlineInfoState == CouponsOnlineInfoState.Loading ||
                            codePromoState == CodePromoState.Loading
                    )
        }

}
