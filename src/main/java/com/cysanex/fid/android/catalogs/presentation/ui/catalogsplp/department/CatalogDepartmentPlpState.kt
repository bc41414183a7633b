/*
 * Models the department PLP as exactly one of four states; of these, only ListProductState carries
 * data, a list of presentation product models.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.model.PresentationProductModel

/**
 * State for the department PLP.
 */
sealed interface CatalogDepartmentPlpState {
    object Initial : CatalogDepartmentPlpState

    object Loading : CatalogDepartmentPlpState

    data class ListProductState(
        val listProducts: List<PresentationProductModel>,
    ) : CatalogDepartmentPlpState

    object Empty : CatalogDepartmentPlpState
}
