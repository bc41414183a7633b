/*
 * Pairs a listing item with a flag that controls the mixing overlay.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.model

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

data class PresentationProductModel(
    val plpItemData: PlpItemData,
    val showMixingOverlay: Boolean
)
