package product.offer

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product

/**
 * A product of the detail page with the offer shown for it and, for a food product, the products
 * mixed with it; the food page also gives the product's other sellers. copyWith swaps only the
 * shown offer.
 */
data class ProductOfferSelection(
    val productDetails: Product,
    val selectedOffer: Offer,
    val mixingProductList: List<Product> = emptyList(),
    val showOfferDetailsTab: Boolean = false,
    val otherSellers: List<Product>? = null,
) {
    fun copyWith(currentOfferSelected: Offer) = copy(selectedOffer = currentOfferSelected)
}
