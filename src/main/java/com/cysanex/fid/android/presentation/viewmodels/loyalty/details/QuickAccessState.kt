/*
 * Groups the quick access section's state inside the loyalty details state, defaulting to not
 * loading, bonus club Loading, coupons and promo code Uninitialized, and stickers deactivated and
 * Unavailable.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

import com.cysanex.fid.android.presentation.ui.bloc.loyalty.CouponsStoreInfoState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.StickersInfoState
import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState

/**
 * isLoading is kept beside the per-section states, and nothing here keeps them consistent.
 */
data class QuickAccessState(
    val isLoading: Boolean = false,
    val bonusClubState: BonusClubState = BonusClubState.Loading,
    val couponsStoreInfoState: CouponsStoreInfoState = CouponsStoreInfoState.Uninitialized,
    val codePromoState: CodePromoState = CodePromoState.Uninitialized,
    val isStickersActivated: Boolean = false,
    val stickersInfoState: StickersInfoState = StickersInfoState.Unavailable,
)
