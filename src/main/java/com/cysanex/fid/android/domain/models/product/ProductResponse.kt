/*
 * Represents a product result in one of two shapes, complete or light.
 */
package com.cysanex.fid.android.domain.models.product

import com.cysanex.fid.android.domain.models.product.detail.ProductAndOfferSelected

sealed class ProductResponse {
    data class CompleteProduct(val productAndOffer: ProductAndOfferSelected) : ProductResponse()
    /**
     * Holds only a retail light product, with no selected offer attached.
     */
    data class LightProduct(val retailProduct: RetailLightProduct) : ProductResponse()
}
