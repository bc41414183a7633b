/*
 * Defines the one-off events of the physical store view model. Each one is either a bare signal or
 * a data class carrying what its handler needs: web view details and a secure token for the
 * Arsenal game, catalog details for opening a booklet, or a basket switch simulation with its
 * catalog store service.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import app.catalog.CatalogStoreService
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat

/**
 * Because the interface is sealed, a when over these events can be exhaustive without an else
 * branch.
 */
sealed interface PhysicalStoreEvent2 {
    data object OnCouponsClicked : PhysicalStoreEvent2
    data object ShowArsenalError : PhysicalStoreEvent2
    data class OpenArsenalWebView(
        val gameUrl: String,
        val webViewTitle: String,
        val secureTokenValue: String,
    ) : PhysicalStoreEvent2

    data class NavigateToBooklet(
        val catalogId: String,
        val storeName: String,
        val storeType: CatalogStoreType,
        val isFromOnGoingCatalog: Boolean,
        val storeFormat: CatalogStoreFormat,
        val catalogNotFoundedInService: Boolean,
        val animatedUrl: String = ""
    ) : PhysicalStoreEvent2

    data class ShowBasketSimulate(
        val simulation: BasketSwitchSimulation,
        val catalogStoreService: CatalogStoreService,
    ) : PhysicalStoreEvent2
}
