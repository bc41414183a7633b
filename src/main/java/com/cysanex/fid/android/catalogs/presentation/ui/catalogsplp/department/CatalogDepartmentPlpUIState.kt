/*
 * Closed set of UI states for the department product listing: loading, empty, error, and a list
 * state that alone carries presentation models.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.model.PresentationProductModel

sealed interface CatalogDepartmentPlpUIState {
    object LoadingState : CatalogDepartmentPlpUIState

    object EmptyState : CatalogDepartmentPlpUIState

    data class ListProductState(val listProducts: List<PresentationProductModel>) :
        CatalogDepartmentPlpUIState

    object ErrorState : CatalogDepartmentPlpUIState
}
