/*
 * Represents the catalog screen as one of five states, where only CatalogsSections carries data:
 * the list of sections to show.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import com.cysanex.fid.android.domain.models.catalog.CatalogSection

internal sealed interface CatalogState {
    object Uninitialized : CatalogState

    object Loading : CatalogState

    object Empty : CatalogState

    object Error : CatalogState

    data class CatalogsSections(val listSections: List<CatalogSection>) : CatalogState
}
