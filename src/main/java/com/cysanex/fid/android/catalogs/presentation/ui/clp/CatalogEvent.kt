/*
 * Lists, as a sealed interface, the inputs the catalog screen reports: going back, refreshing,
 * retrying a store, tapping a catalog, and clicking or viewing a banner.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import app.catalog.CatalogStoreService
import app.catalog2.CatalogsItem as CatalogItem
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType

sealed interface CatalogEvent {
    object OnBackPressed : CatalogEvent

    /**
     * Carries the tapped item together with its store type, store service and whether it came from
     * the ongoing list.
     */
    data class OnCatalogClicked(
        val catalogItem: CatalogItem,
        val storeType: CatalogStoreType,
        val isFromOnGoingCatalog: Boolean,
        val storeService: CatalogStoreService,
    ) : CatalogEvent

    data class OnRetryClicked(val storeId: String, val storeType: CatalogStoreType) : CatalogEvent
    object OnRefresh : CatalogEvent

    /**
     * Every field except storeType is nullable, so handlers must cope with a missing beacon, link
     * or promotion detail.
     */
    data class OnOneAddBannerClicked(
        val onClickBeacon: String?,
        val redirectUrl: String?,
        val storeType: CatalogStoreType,
        val promotionName: String?,
        val promotionId: String?,
    ) : CatalogEvent

    /**
     * Counterpart of the click event, with a view beacon in place of the click beacon and no
     * redirect.
     */
    data class OneAdBannerViewed(
        val onViewBeacon: String?,
        val storeType: CatalogStoreType,
        val promotionName: String?,
        val promotionId: String?,
    ) : CatalogEvent
}
