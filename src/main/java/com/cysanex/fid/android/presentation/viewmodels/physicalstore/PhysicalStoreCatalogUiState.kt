/*
 * Represents the catalog screen's states as a sealed hierarchy whose data-free cases are singleton
 * objects.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import app.catalog2.CatalogsItem

sealed class PhysicalStoreCatalogUiState {
    object Uninitialized : PhysicalStoreCatalogUiState()
    object Loading : PhysicalStoreCatalogUiState()
    /**
     * The only state that carries data, namely the catalog entries to render.
     */
    data class CatalogItems(
        val items: List<CatalogsItem>
    ) : PhysicalStoreCatalogUiState()

    /**
     * Stands apart from CatalogItems, giving callers a distinct state to match with no list
     * attached.
     */
    object Empty : PhysicalStoreCatalogUiState()
    object Error : PhysicalStoreCatalogUiState()
    object Banner : PhysicalStoreCatalogUiState()
}
