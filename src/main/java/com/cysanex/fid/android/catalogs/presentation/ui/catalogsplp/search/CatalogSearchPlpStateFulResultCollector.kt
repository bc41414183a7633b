/*
 * Reports a loaded search result list to analytics, tagging the products of a list state with the
 * catalog key.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.CatalogsPlpAnalytics

class CatalogSearchPlpStateFulResultCollector(
    private val analytics: CatalogsPlpAnalytics,
    private val resultState: CatalogSearchPlpState,
    private val catalogOpKey: String,
) {
    fun collect() {
        // The caller must only call collect when the state is ListProductState. Any other state
        // makes this cast throw.
        val state = resultState as CatalogSearchPlpState.ListProductState

        // Each list item contributes its productPlp, and list order is kept. An empty list is
        // still tagged, with no products.
        val products = state.listProducts.map { it.plpItemData.productPlp }
        analytics.tagOffersListLoaded(products, false, catalogOpKey)
    }
}
