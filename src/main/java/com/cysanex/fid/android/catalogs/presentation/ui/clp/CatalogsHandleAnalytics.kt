package com.cysanex.fid.android.catalogs.presentation.ui.clp

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogTab
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat

interface CatalogsHandleAnalytics {
    /**
     * tab defaults to TRENDING, so callers without a tab get the trending screen name.
     */
    fun generateScreenName(
        type: CatalogStoreType,
        tab: CatalogTab = CatalogTab.TRENDING
    ): String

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
     * pageNumber and totalPages are nullable, so a details view may be sent without page numbers.
     */
    fun sendCatalogsDetailsScreenView(
        catalogId: String,
        storeFormat: CatalogStoreFormat,
        storeType: CatalogStoreType,
        pageNumber: Int?,
        totalPages: Int?,
        catalogName: String,
        storeName: String,
        isFromOnGoingCatalog: Boolean,
        isFromRecommendedCatalog: Boolean
    )

    fun sendVignetteQuickAccessTag()

    fun sendEventCatalogClicked(
        type: CatalogStoreType,
        format: CatalogStoreFormat,
        isFromBottomSheet: Boolean
    )

    /**
     * storeFormat is nullable here, unlike in sendEventCatalogClicked.
     */
    fun sendDepartmentScreenView(
        departmentId: String,
        storeFormat: CatalogStoreFormat?,
        departmentName: String,
        storeName: String,
        isFromBottomSheet: Boolean
    )

    fun sendTagSelectSlider(
        type: CatalogStoreType
    )

    fun sendTagSelectDrive()

    fun sendTagSelectPhysicalStore()

    /**
     * All three parameters default to null, so callers may pass any subset; sendOneAdClickTracking
     * follows the same rule.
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
