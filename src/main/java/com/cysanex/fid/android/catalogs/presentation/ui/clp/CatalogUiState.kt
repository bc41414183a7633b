/*
 * Catalog UI states: Hidden, Shown, or WithServiceUIState, which carries a CatalogStoreService.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import app.catalog.CatalogStoreService

sealed interface CatalogUiState {
    object Hidden: CatalogUiState
    object Shown: CatalogUiState
    data class WithServiceUIState(val storeService: CatalogStoreService): CatalogUiState
}
