/*
 * Builds a fixed ProductPlp for Compose previews of the substitution sheet. Each call returns a
 * new instance holding the same values.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution

import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * A sample product for the substitution list's previews: one available offer, no pictures.
 */
class ProductShortDescriptionEntityBuilder {

    /**
     * The single offer is built with the same PREVIEW_GTIN as the product's own gtin, so both
     * refer to one product.
     */
    fun build(): ProductPlp = ProductPlp(
        gtin = Gtin(PREVIEW_GTIN), name = "Lait demi-écrémé", brand = "Marque", packaging = "1 L",
        pictures = emptyMap(), description = "", keyFeatures = emptyList(), offers = listOf(emptyOffer(PREVIEW_GTIN)),
        taxeMessage = "", category = null, repairIndex = null, strategy = "", customerReview = null,
        isVariableWeight = false, isFood = true, deliveryMode = emptyList(), informationFlagFormat = "",
        flags = emptyList(), nutriScore = null, criteoProduct = null, containAlcohol = false
    )

    private companion object {
        const val PREVIEW_GTIN = "3000000000000"
    }
}
