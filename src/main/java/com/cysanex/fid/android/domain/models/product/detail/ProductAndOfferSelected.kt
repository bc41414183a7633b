/*
 * Bundles a product with its selected offer, which may be null, together with connection and store
 * flags, an optional user service and a list of mixing products that defaults to empty.
 */
package com.cysanex.fid.android.domain.models.product.detail

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product

data class ProductAndOfferSelected(
    val productPdp: Product,
    val currentOfferSelected: Offer?,
    val isUserConnected: Boolean = false,
    val doesNotContainsALadOffer: Boolean,
    val pdpUserService: PdpUserService? = null,
    val mixingProducts: List<Product> = emptyList(),
    val hasPhysicalStoreSet: Boolean = false
)
