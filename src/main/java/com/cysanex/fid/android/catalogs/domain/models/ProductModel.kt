package com.cysanex.fid.android.catalogs.domain.models

import app.plp.model.PlpItemData

/**
 * Wrapper model for a product item.
 * Contains the product data and whether the mixing overlay is shown.
 */
data class ProductModel(
    val plpItemData: PlpItemData,
    val showMixingOverlay: Boolean
)
