/*
 * Tags the loaded offer list in analytics, passing the product from each list entry.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.CatalogsPlpAnalytics

suspend fun sendPlpAnalytics(analytics: CatalogsPlpAnalytics, resultState: CatalogDepartmentPlpState, catalogOpKey: String) {
    // The cast throws if the state is not ListProductState, so callers must only pass a loaded
    // list.
    analytics.tagOffersListLoaded(
        (resultState as CatalogDepartmentPlpState.ListProductState).listProducts.map { it.plpItemData.productPlp }, false, catalogOpKey)
}
