package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

import analytics.PlpAnalytics

/**
 * Caller must pass a ListProductState; any other state fails the cast.
 */
suspend fun sendPlpAnalytics(analytics: PlpAnalytics, resultState: CatalogDepartmentPlpState) {
    analytics.trackProductListDisplayed(
        (resultState as CatalogDepartmentPlpState.ListProductState).listProducts.map { it.data.product })
}
