/*
 * Models the closed set of screen states: four data-less objects plus one list state holding
 * products and a result count.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.model.PresentationProductModel

sealed interface CatalogSearchPlpState {
    object Initial : CatalogSearchPlpState

    object Loading : CatalogSearchPlpState

    /**
     * resultNumber is a separate field, so nothing ties it to listProducts.size.
     */
    data class ListProductState(
        val listProducts: List<PresentationProductModel>,
        val resultNumber: Int,
    ) : CatalogSearchPlpState

    object Empty : CatalogSearchPlpState

    object Retry : CatalogSearchPlpState
}
