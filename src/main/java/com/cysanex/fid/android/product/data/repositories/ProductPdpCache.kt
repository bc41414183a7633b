/*
 * Holds product detail results in memory, grouped by facility service and slot slice, for lookup
 * by primary product id until cleared.
 */
package com.cysanex.fid.android.product.data.repositories

import javax.inject.Inject
import javax.inject.Singleton
import app.search.ProductPdpResult

@Singleton
class ProductPdpCache @Inject constructor() {

    data class Identifier(val facilityServiceId: String, val slotSlice: String)

    private val productsByIdentifier: MutableMap<Identifier, Set<ProductPdpResult>> = mutableMapOf()

    fun clear() {
        productsByIdentifier.clear()
    }

    fun findProductByGtin(id: Identifier, gtin: String): ProductPdpResult? {
        return productsByIdentifier[id]?.find { it.primaryProduct.id == gtin }
    }

    fun addProduct(id: Identifier, product: ProductPdpResult) {
        // The new product goes first in the ordered set, so a lookup by the same id finds it
        // before any older entries.
        productsByIdentifier[id] = setOf(product) + productsByIdentifier.getOrDefault(id, emptySet())
    }
}
