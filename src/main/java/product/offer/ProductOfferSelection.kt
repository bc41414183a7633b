package product.offer

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product

/**
 * A product of the detail page with the offer shown for it and, for a food product, the products
 * mixed with it. copyWith swaps only the shown offer.
 */
data class ProductOfferSelection(
    val productDetails: Product,
    val selectedOffer: Offer,
    val mixingProductList: List<Product> = emptyList(),
) {
    fun copyWith(currentOfferSelected: Offer) = copy(selectedOffer = currentOfferSelected)
}
