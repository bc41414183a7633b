/*
 * Represents the catalog details screen as one of three states: loading, loaded details or error.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel

import com.cysanex.fid.android.catalogs.presentation.models.CatalogsDetails

sealed interface CatalogDetailsUiState {

    object LoadingState : CatalogDetailsUiState
    /**
     * Sole state holding the loaded details.
     */
    data class CatalogsUiDetails(
        val catalogsDetails: CatalogsDetails
    ) : CatalogDetailsUiState

    object ErrorState : CatalogDetailsUiState
}
