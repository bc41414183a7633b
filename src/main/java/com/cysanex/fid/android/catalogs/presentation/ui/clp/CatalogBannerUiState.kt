/*
 * Models the catalog banner slot as either a banner with its image, promotion, redirect and beacon
 * fields, or no banner at all.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

sealed interface CatalogBannerUiState {
    data class BannerState(
        val mobileBackgroundImage: String?,
        val promotionName: String?,
        val prometionId: String?,
        val redirectUrl: String?,
        val onViewBeacon: String?,
        val onClickBeacon: String?,
    ) : CatalogBannerUiState

    object NoBanner : CatalogBannerUiState
}
