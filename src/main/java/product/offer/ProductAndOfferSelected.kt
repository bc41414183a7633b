/*
 * Bundles the shown product, its chosen offer, the doesNotContainsALadOffer flag and any mixing
 * products, empty by default.
 */
package product.offer

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product

data class ProductAndOfferSelected(
    val productPdp: Product,
    val currentOfferSelected: Offer,
    val doesNotContainsALadOffer: Boolean,
    val mixingProducts: List<Product> = emptyList(),
)
