/*
 * Defines a closed set of events: argument-free singletons for plain signals, and data classes
 * carrying the values each navigation or screen needs.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo
import com.cysanex.fid.android.scan.presentation.ui.scanlib.validation.ValidationScanlibScreenType
import com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapType

/**
 * Because the interface is sealed, a `when` over it can be exhaustive, so a new subtype must be
 * handled wherever one is.
 */
sealed interface PhysicalStoreEvents {
    data object OnCouponsClicked : PhysicalStoreEvents

    data object ShowBasketSimulate : PhysicalStoreEvents

    data class NavigateToDallaBex(val store: DallaBexStoreInfo) : PhysicalStoreEvents

    data class NavigateToPhysicalStoreMap(val type: PhysicalStoreMapType) : PhysicalStoreEvents

    /**
     * Unlike NavigateToBooklet, storeName is nullable here, so handlers must cope with it being
     * absent.
     */
    data class NavigateToScanlibStoreValidation(
        val screen: ValidationScanlibScreenType,
        val storeName: String?,
    ) : PhysicalStoreEvents

    data object RequireSignIn : PhysicalStoreEvents

    /**
     * Only animatedUrl has a default (empty string); the other six fields must be supplied.
     */
    data class NavigateToBooklet(
        val catalogId: String,
        val storeName: String,
        val storeType: CatalogStoreType,
        val isFromOnGoingCatalog: Boolean,
        val storeFormat: CatalogStoreFormat,
        val catalogNotFoundedInService: Boolean,
        val animatedUrl: String = "",
    ) : PhysicalStoreEvents

    data object DisplayDebugModeForScanlibMessage : PhysicalStoreEvents

    /**
     * The two banner header fields are nullable separately, so one may be present without the
     * other.
     */
    data class OpenGameWebView(
        val gameUrl: String,
        val webViewTitle: String,
        val screenName: String,
        val bannerHeaderKey: String?,
        val bannerHeaderValue: String?,
    ) : PhysicalStoreEvents

    data object ShowGameError : PhysicalStoreEvents
}
