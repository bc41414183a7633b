/*
 * Loads catalogs for a store and maps the result to empty, list or error section state for the
 * given store type.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType

internal suspend fun CatalogsViewModel.fetchCatalog(storeId: String?, storeType: CatalogStoreType) {
    // Without a store id, no request is made and the current state stays as it is.
    if (storeId == null) return
    catalogsList(storeId)
        .onSuccess { catalogs ->
            handleDeeplink(catalogs, storeType)
            if (catalogs.isEmpty()) {
                applyStoreState(CatalogSectionsState.Empty, storeType)
            } else {
                loadOneAdBannerOf()
                applyStoreState(CatalogSectionsState.CatalogsSectionList(catalogs), storeType)
            }
        }
        .onFailure {
            applyStoreState(CatalogSectionsState.Error, storeType)
        }
}
