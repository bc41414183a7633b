package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsUiState
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsTrackingHandler

import kotlinx.coroutines.flow.FlowCollector

class PageChangeCollector(
    private val analytics: CatalogsTrackingHandler,
    private val catalogUiState: CatalogsUiState,
    private val storeType: CatalogStoreType
    ) : FlowCollector<Int?> {


    override suspend fun emit(value: Int?) {
        // This collector is only created in the details branch; any other state makes this cast
        // throw.
        val details = (catalogUiState as CatalogsUiState.CatalogsUiDetails).catalogsDetails

        analytics.trackBookletPage(
            bookletName = details.info.title,
            storeFormat = details.info.storeFormat,
            storeType = storeType,

            pageNumber = value?.plus(1),
            totalPages = details.pageList.size,

            bookletId = details.info.id,
            bookletTypeKey = details.info.coverUrl,

            recommendedProductPageHasLinkedOffers = value?.let {
                // value is the 0-based pager index, so index 2 is reported as page 3 of
                // pageList.size. A null index gives no page number and false.
                details.pageList[it].readHasRecommendedProduct()
            } ?: false
        )
    }
}
