/*
 * Closed set of UI states for the search product listing; besides the department states it adds
 * WaitForNewSearchState, and its list state also carries a resultNumber.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.model.PresentationProductModel

sealed interface CatalogSearchPlpUIState {
    object LoadingState : CatalogSearchPlpUIState

    object EmptyState : CatalogSearchPlpUIState

    object WaitForNewSearchState : CatalogSearchPlpUIState

    data class ListProductState(
        val listProducts: List<PresentationProductModel>,
        val resultNumber: Int
    ) : CatalogSearchPlpUIState

    object ErrorState : CatalogSearchPlpUIState
}
