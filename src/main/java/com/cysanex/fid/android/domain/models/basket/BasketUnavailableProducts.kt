/*
 * Describes a basket product that cannot be supplied, with its pictures grouped by size; every
 * field has a default, so an instance can be built without arguments.
 */
package com.cysanex.fid.android.domain.models.basket

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.ProductPicture

data class BasketUnavailableProducts(
    val gtin: Gtin = Gtin(""),
    val label: String = "",
    val pictures: Map<PictureSize, List<ProductPicture>> = emptyMap(),
    val price: Price = Price(),
    val packaging: String = ""
) {
    /**
     * Both price values are nullable, so a price can be absent entirely.
     */
    data class Price(
        val amountWithScale: Double? = null,
        val formattedPrice: String? = null
    )
}
