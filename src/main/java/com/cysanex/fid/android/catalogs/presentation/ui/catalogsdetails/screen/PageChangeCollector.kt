/*
 * Turns each emitted pager index into a catalog screen-view analytics event. It takes the booklet
 * name, format, id, designation and content flags from the UI state captured at construction. The
 * screen creates it only inside its details branch, and emit relies on that.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsUiState
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsHandleAnalytics

import kotlinx.coroutines.flow.FlowCollector

class PageChangeCollector(
    private val analytics: CatalogsHandleAnalytics,
    private val catalogUiState: CatalogsUiState,
    private val storeType: CatalogStoreType
    ) : FlowCollector<Int?> {


    /**
     * A null value comes from a null pager state. It yields a null page number and false for
     * recommended products.
     */
    override suspend fun emit(value: Int?) {
        // The cast throws if the captured state is not CatalogsUiDetails.
        val details = (catalogUiState as CatalogsUiState.CatalogsUiDetails).catalogsDetails

        analytics.sendCatalogsDetailsScreenView(
            details.information.name,
            details.information.storeFormat,
            storeType,

            value?.plus(1),
            details.pages.size,

            details.information.id,
            details.information.designation,

            value?.let {
                // value is the 0-based pager index, so index 2 is reported as page 3 of
                // pages.size. A null index gives no page number and false.
                details.pages[it].hasRecommendedProduct
            } ?: false,
            details.information.hasLocalContent,
        )
    }
}
