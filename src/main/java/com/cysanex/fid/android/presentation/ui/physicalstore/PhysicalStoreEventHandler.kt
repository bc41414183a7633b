/*
 * Routes each PhysicalStoreEvent2 to one of the supplied callbacks, so the caller decides what
 * navigation or error display means. Most branches copy event fields straight into their callback;
 * only the booklet branch builds catalog arguments and picks between two destinations.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import app.catalog.CatalogStoreService
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent2

/**
 * Handles physical store events
 */
suspend fun handlePhysicalStoreEvent(
    event: PhysicalStoreEvent2,
    onCouponsClick: () -> Unit,
    onOpenArsenalWebView: (String, String, String) -> Unit,
    onArsenalError: () -> Unit,
    onBasketSimulate: (BasketSwitchSimulation, CatalogStoreService?) -> Unit,
    onNavigateToAnimatedCatalog: (String) -> Unit,
    catalogsArgsRepository: CatalogsArgsRepository,
    onNavigateToCatalogDetails: (String?) -> Unit,
) {
    when (event) {
        is PhysicalStoreEvent2.OnCouponsClicked -> {
            onCouponsClick()
        }
        is PhysicalStoreEvent2.OpenArsenalWebView -> {
            // Argument order is gameUrl, webViewTitle, secureTokenValue, matching the callback's
            // three String parameters by position.
            onOpenArsenalWebView(event.gameUrl, event.webViewTitle, event.secureTokenValue)
        }
        PhysicalStoreEvent2.ShowArsenalError -> {
            onArsenalError()
        }
        is PhysicalStoreEvent2.ShowBasketSimulate -> {
            // catalogStoreService may be null and is forwarded as is.
            onBasketSimulate(event.simulation, event.catalogStoreService)
        }
        is PhysicalStoreEvent2.NavigateToBooklet -> {
            val args = CatalogsGraphArgs.CdpArgs(
                catalogId = event.catalogId,
                isFromTrending = event.isFromOnGoingCatalog,
                storeType = event.storeType,
                storeFormat = event.storeFormat,
                storeName = event.storeName,
                catalogsNotFoundInService = event.catalogNotFoundedInService,
                animatedUrl = event.animatedUrl,
            )
            // A non-empty animatedUrl wins: for example animatedUrl "x" opens the animated
            // catalog, while "" stores the args and opens catalog details.
            if (event.animatedUrl.isNotEmpty()) {
                onNavigateToAnimatedCatalog(event.animatedUrl)
            } else {
                // The value returned by putArgs is handed straight to the details callback as its
                // String? argument.
                onNavigateToCatalogDetails(catalogsArgsRepository.putArgs(args))
            }
        }
    }
}
