/*
 * Pairs store and online coupon info, each defaulting to its uninitialized state.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

data class CouponsInfoState(
    val couponsStoreInfo: LoyaltyPointsState = LoyaltyPointsState.LoyaltyPointsUninitialized.INSTANCE,
    val couponsOnlineInfo: LoyaltyCountState = LoyaltyCountState.LoyaltyCountUninitialized.INSTANCE,
)
