package com.cysanex.fid.android.presentation.ui.physicalstore

import app.basket3.BasketSwitchSimulation
import app.catalog.CatalogStoreService
import com.cysanex.fid.android.catalogs.data.repositories.GraphArgsRegistry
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
    catalogsArgsRepository: GraphArgsRegistry,
    onNavigateToCatalogDetails: (String?) -> Unit,
) {
    when (event) {
        is PhysicalStoreEvent2.OnCouponsClicked -> {
            onCouponsClick()
        }
        is PhysicalStoreEvent2.OpenArsenalWebView -> {
            onOpenArsenalWebView(event.gameUrlAlias, event.webViewTitleAlias, event.secureTokenValueAlias)
        }
        PhysicalStoreEvent2.ShowArsenalError -> {
            onArsenalError()
        }
        is PhysicalStoreEvent2.ShowBasketSimulate -> {
            onBasketSimulate(event.simulationAlias, event.catalogStoreServiceAlias)
        }
        is PhysicalStoreEvent2.NavigateToBooklet -> {
            // The args are built on both paths, but only the catalog-details path stores them in
            // the registry.
            val args = CatalogsGraphArgs.CdpArgs(
                catalogId = event.catalogIdAlias,
                isCatalogId = event.isFromOnGoingCatalogAlias,
                catalogType = event.storeTypeAlias,
                storeFormat = event.storeFormatAlias,
                brandId = event.storeNameAlias,
                isCatalogNotFoundInService = event.isCatalogNotFoundInServiceAlias,
                animatedUrl = event.animatedUrlAlias,
            )
            // A non-empty animated URL takes priority over catalog details. An empty string falls
            // through to the registry path.
            if (event.animatedUrlAlias.isNotEmpty()) {
                onNavigateToAnimatedCatalog(event.animatedUrlAlias)
            } else {
                // The registry stores the args, and whatever key it returns is the only value
                // passed on. The callback accepts null.
                onNavigateToCatalogDetails(catalogsArgsRepository.storeArgs(args = args))
            }
        }
    }
}
