/*
 * Banner state for the catalogue screen: either no banner, or a banner whose image, promotion
 * fields, redirect link and beacons may each be null.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

sealed interface OneAdBannerUiState {
    object NoBannerState: OneAdBannerUiState
    data class BannerState(
        val mobileBackgroundImage: String?,
        val promotionName: String?,
        val prometionId: String?,
        val redirectUrl: String?,
        val onViewBeacon: String?,
        val onClickBeacon: String?,
    ): OneAdBannerUiState
}
