/*
 * Groups three independent ad banner states, each defaulting to not available, so a fresh instance
 * shows no ads.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

data class OneAdState(
    val luckyCartProductsBannerState: LuckyCartProductsBannerState = LuckyCartProductsBannerState.NotAvailable,
    val luckyCartGameBannerState: LuckyCartGameBannerState = LuckyCartGameBannerState.NotAvailable,
    val citrusBannerState: CitrusBannersState = CitrusBannersState.NotAvailableBanners,
)
