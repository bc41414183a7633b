/*
 * Defines the closed set of catalog screen actions as a sealed interface, so a `when` over them
 * can cover every case. All actions but OnEditStoreClicked carry their own data, and all except
 * the service change, navigation and edit actions include the store type.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import app.catalog.CatalogStoreService
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.domain.models.catalog.CatalogsItem

sealed interface CatalogsActions {
    data class OnRetryClicked(val storeId: String, val storeType: CatalogStoreType) : CatalogsActions

    data class OnCatalogClicked(
        val catalogItem: CatalogsItem,
        val storeType: CatalogStoreType,
        val isFromOnGoingCatalog: Boolean,
        val storeService: CatalogStoreService
    ) : CatalogsActions

    data class OnStoreServiceChanged(val isStoreMainService: Boolean) : CatalogsActions

    /**
     * The beacon, redirect and promotion fields are all nullable, so a banner action may arrive
     * without any of them.
     */
    data class OnOneAddBannerClicked(
        val onClickBeacon: String?,
        val redirectUrl: String?,
        val storeType: CatalogStoreType,
        val promotionName: String?,
        val promotionId: String?
    ) : CatalogsActions

    data class OneAdBannerViewed(
        val onViewBeacon: String?,
        val storeType: CatalogStoreType,
        val promotionName: String?,
        val promotionId: String?
    ) : CatalogsActions

    /**
     * Unlike in OnRetryClicked, storeId may be null here.
     */
    data class OnNavigateToStoreService(
        val isStoreMainService: Boolean,
        val storeId: String?,
        val isFromBottomSheet: Boolean
    ) : CatalogsActions

    object OnEditStoreClicked : CatalogsActions
}
