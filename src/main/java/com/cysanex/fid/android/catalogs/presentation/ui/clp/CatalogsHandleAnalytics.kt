/*
 * Declares the analytics calls for the catalogs feature: screen views, tag selections, catalog
 * clicks and ad view or click tracking. Every member returns Unit except generateScreenName, which
 * returns a String. Default values are set in this interface, so implementations inherit them and
 * Kotlin does not let overriding methods redeclare them.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogTab
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat

interface CatalogsHandleAnalytics {
    /**
     * If a caller leaves out `tab`, CatalogTab.TRENDING is used.
     */
    fun generateScreenName(
        type: CatalogStoreType,
        tab: CatalogTab = CatalogTab.TRENDING
    ): String

    /**
     * Here `tab` has no default, unlike in generateScreenName, so every caller must pass it.
     */
    fun sendCatalogsScreenView(
        type: CatalogStoreType,
        tab: CatalogTab
    )

    fun sendEmptyScreenViewDrive()

    fun sendEmptyScreenViewMag()

    fun sendErrorScreenViewDrive()

    fun sendErrorScreenViewMag()

    fun sendErrorBookletScreenView()

    /**
     * pageNumber and pageTotal are nullable, so a details view may be sent without page numbers.
     */
    fun sendCatalogsDetailsScreenView(
        catalogName: String,
        storeFormat: CatalogStoreFormat,
        storeType: CatalogStoreType,
        pageNumber: Int?,
        pageTotal: Int?,
        catalogID: String,
        designation: String,
        isRecommandedCatalog: Boolean,
        isPersonalized: Boolean
    )

    fun sendVignetteQuickAccessTag()

    fun sendEventCatalogClicked(
        type: CatalogStoreType,
        format: CatalogStoreFormat,
        isFromBottomSheet: Boolean
    )

    /**
     * format is nullable here, unlike in sendEventCatalogClicked.
     */
    fun sendDepartmentScreenView(
        catalogName: String,
        format: CatalogStoreFormat?,
        catalogId: String,
        catalogOpKey: String,
        catalogIsPerso: Boolean
    )

    /**
     * This variant takes the store type, while sendTagSelectDrive and sendTagSelectPhysicalStore
     * encode the choice in the method itself.
     */
    fun sendTagSelectSlider(
        type: CatalogStoreType
    )

    fun sendTagSelectDrive()

    fun sendTagSelectPhysicalStore()

    /**
     * All three parameters are nullable and default to null, so the method can be called with no
     * arguments at all.
     */
    fun sendOneAdViewTracking(
        type: CatalogStoreType? = null,
        adId: String? = null,
        adName: String? = null
    )

    fun sendOneAdClickTracking(
        type: CatalogStoreType? = null,
        adId: String? = null,
        adName: String? = null
    )

    fun sendTutoScreenView()
}
