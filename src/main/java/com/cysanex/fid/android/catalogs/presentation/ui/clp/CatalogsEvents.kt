/*
 * A closed set of navigation and UI events for the catalogs feature. Data classes carry the
 * arguments a destination needs, and singleton objects signal actions that take none. Because the
 * interface is sealed, a `when` over these events can be exhaustive without an else branch.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat

sealed interface CatalogsEvents {
    /**
     * The defaulted parameters are not last: `isFromRecommendedCatalog` follows `animatedUrl`, so
     * a caller that omits `animatedUrl` must pass `isFromRecommendedCatalog` by name.
     */
    data class NavigateToBooklet(
        val catalogId: String,
        val catalogEanProduct: String? = null,
        val storeName: String,
        val storeType: CatalogStoreType,
        val isFromOnGoingCatalog: Boolean,
        val storeFormat: CatalogStoreFormat,
        val catalogNotFoundedInService: Boolean,
        val animatedUrl: String = "",
        val isFromRecommendedCatalog: Boolean
    ) : CatalogsEvents

    /**
     * This class has the same shape as NavigateDriveSelection, so only the type tells the two
     * apart.
     */
    data class NavigateStoreSelection(
        val isFromBottomSheet: Boolean
    ) : CatalogsEvents

    data class NavigateDriveSelection(
        val isFromBottomSheet: Boolean
    ) : CatalogsEvents

    object NavigateToSignIn : CatalogsEvents

    data object NavigateToSimulate : CatalogsEvents

    data object NavigateToBack : CatalogsEvents

    object ShowTutorial : CatalogsEvents

    data object ShowBasketSimulate : CatalogsEvents

    object ShowSwitchService : CatalogsEvents
}
