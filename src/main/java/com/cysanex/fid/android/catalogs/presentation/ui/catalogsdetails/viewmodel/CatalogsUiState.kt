/*
 * Models the catalog details screen as one of three states: loaded details, loading, or error.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel

import app.catalog.items.CatalogsDetails

sealed interface CatalogsUiState {
    data class CatalogsUiDetails(val catalogsDetails: CatalogsDetails) : CatalogsUiState
    object CatalogsUiLoading : CatalogsUiState
    object CatalogsUiError : CatalogsUiState
}
