/*
 * Opens a catalog booklet for a deep link by trying the store service id first and falling back to
 * the physical store id, passing the designation to each lookup.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType

internal suspend fun CatalogsViewModel.handleDeeplinkByDesignation(
    storeServiceId: String?,
    physicalStoreId: String?,
    designation: String?,
    storeType: CatalogStoreType
) {
    if (storeServiceId != null) {
        val catalogResult = retrieveCatalog(storeServiceId, designation)
        // A failed service-id lookup returns without the fallback; only a successful null result
        // reaches it.
        if (catalogResult.isFailure) return
        val catalogByServiceId = catalogResult.getOrNull()

        if (catalogByServiceId != null) {
            openBooklet(catalogByServiceId, storeType, false)
            return
        }

        val fallbackPhysicalId = physicalStoreId ?: return
        val fallbackCatalog = retrieveCatalog(fallbackPhysicalId, designation).getOrNull()
        if (fallbackCatalog != null) {
            openBooklet(fallbackCatalog, storeType, false)
        }
    } else {
        // With no service id, only the physical store is tried.
        val fallbackPhysicalId = physicalStoreId ?: return
        val fallbackCatalog = retrieveCatalog(fallbackPhysicalId, designation).getOrNull()
        if (fallbackCatalog != null) {
            openBooklet(fallbackCatalog, storeType, false)
        }
    }
}
