package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.presentation.ui.bloc.loyalty.CouponsOnlineInfoState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBalanceState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyCardState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.StickersInfoState
import com.cysanex.fid.android.presentation.viewmodels.home.state.ArsenalJOBannerState
import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState

/**
 * Every sub-state defaults to Loading, and the card to Uninitialized, so a freshly built instance
 * reports loading.
 */
data class LoyaltyBlocState(
    val loyaltyCardState: LoyaltyCardState = LoyaltyCardState.Uninitialized,
    val loyaltyBalance: LoyaltyBalanceState = LoyaltyBalanceState.Loading,
    val arsenalJOBannerState: ArsenalJOBannerState = ArsenalJOBannerState.Loading,
    val couponsOnlineInfoState: CouponsOnlineInfoState = CouponsOnlineInfoState.Loading,
    val codePromoState: CodePromoState = CodePromoState.Loading,
    val stickersInfoState: StickersInfoState = StickersInfoState.Loading,
    val isStickersActivated: Boolean = false,
    val isChallengeFidActivated: Boolean = false
) {
    /**
     * True while stickers, balance, online coupons or promo code is still Loading. The card state,
     * the banner state and the two activation flags are ignored.
     */
    val isLoading: Boolean
        get() {
            return (
                    stickersInfoState == StickersInfoState.Loading ||
                            loyaltyBalance == LoyaltyBalanceState.Loading ||
                            couponsOnlineInfoState == CouponsOnlineInfoState.Loading ||
                            codePromoState == CodePromoState.Loading
                    )
        }

}
