/*
 * Lists, as a sealed interface, the one-shot effects the catalog screen can emit, so a when over
 * them can be exhaustive: open a booklet for a catalog, show another screen, or switch tabs.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat

sealed interface CatalogEffect {
    /**
     * Bundles the catalog's identity, store details and origin flags; animatedUrl is the only
     * field with a default, so callers may omit it.
     */
    data class NavigateToBooklet(
        val catalogId: String,
        val storeName: String,
        val storeType: CatalogStoreType,
        val isFromOnGoingCatalog: Boolean,
        val storeFormat: CatalogStoreFormat,
        val catalogNotFoundedInService: Boolean,
        val animatedUrl: String = "",
        val isFromRecommendedCatalog: Boolean
    ) : CatalogEffect
    object ShowPromotions : CatalogEffect
    object ShowCatalogList : CatalogEffect
    data object ShowBasketSimulate : CatalogEffect
    object ShowHelp : CatalogEffect
    object ShowCatalogFilter : CatalogEffect

    /**
     * tabIndex is passed through as given; no range is checked here.
     */
    data class SwitchSelectedTab(val tabIndex: Int): CatalogEffect

}
