/*
 * Keeps product offer selections in memory, grouped by facility service id. addProduct puts each
 * new selection at the front of that id's set, findProduct scans the set in that order for a GTIN
 * match, and clear empties every group.
 */
package com.cysanex.fid.android.catalogs.data.local.datasource

import com.cysanex.fid.android.domain.models.product.Gtin
import javax.inject.Inject
import javax.inject.Singleton
import product.offer.ProductOfferSelection

@Singleton
class CatalogsProductDetailCache @Inject constructor() {

    private val productsByIdentifier = mutableMapOf<FacilityServiceIdentifier, Set<ProductOfferSelection>>()

    data class FacilityServiceIdentifier(val facilityServiceId: String)

    /**
     * Returns null when the id has no entries, or when no stored product's detail id matches gtin
     * under Gtin.valuesEqual.
     */
    fun findProduct(id: FacilityServiceIdentifier, gtin: String): ProductOfferSelection? {
        val products = productsByIdentifier[id] ?: return null

        return products.firstOrNull { Gtin.valuesEqual(it.productDetails.id, gtin) }
    }

    fun addProduct(id: FacilityServiceIdentifier, product: ProductOfferSelection) {
        val products = productsByIdentifier[id] ?: emptySet()
        // The newest product goes first so lookups find it before older entries.
        productsByIdentifier[id] = (setOf(product) + products)
    }

    fun clear() {
        productsByIdentifier.clear()
    }
}
