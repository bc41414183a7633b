/*
 * Builds the presentation model from a domain product and sets the overlay flag when the item's
 * gtin is in the given set.
 */
@file:JvmName("PresentationProductModelKt")

package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.model

import com.cysanex.fid.android.catalogs.domain.models.ProductModel
import com.cysanex.fid.android.domain.models.product.Gtin

internal fun ProductModel.toPresentationModel(
    mixingProductOverlays: Set<Gtin>
): PresentationProductModel {
    // An empty set leaves showMixingOverlay false.
    return PresentationProductModel(
        plpItemData = plpItemData,
        showMixingOverlay = plpItemData.productPlp.gtin in mixingProductOverlays
    )
}
