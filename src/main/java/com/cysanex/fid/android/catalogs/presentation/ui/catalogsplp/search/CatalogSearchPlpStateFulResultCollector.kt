package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search

import analytics.PlpAnalytics

class CatalogSearchPlpStateFulResultCollector(
    private val analytics: PlpAnalytics,
    private val resultState: CatalogSearchPlpState
) {
    fun collect() {
        // Callers must pass a ListProductState. Any other state throws ClassCastException at this
        // cast.
        val state = resultState as CatalogSearchPlpState.ListProductState

        val products = state.listProducts.map { it.data.toProductPlp() }
        analytics.trackProductList(products)
    }
}
