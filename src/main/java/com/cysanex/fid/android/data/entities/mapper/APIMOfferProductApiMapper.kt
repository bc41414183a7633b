/*
 * Maps each product of the details answer to an OfferProductDomain in one pass: the public
 * transform drops the products the private one rejects, and the category and the slot availability
 * come from the two injected mappers. The answer carries no flags, discount, promo code or offer
 * total, so these stay null and the quantity starts at 0. The price object and priceDiscountAmount
 * both take the offer's discountAmount, and isNotFood is set on both the product and the offer.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.APIMProduct
import com.cysanex.fid.android.data.entities.extension.pretty
import com.cysanex.fid.android.domain.models.OfferIdentifierDomain
import com.cysanex.fid.android.domain.models.OfferPriceDomain
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.ProductDomain
import com.cysanex.fid.android.domain.models.ProductPictureDomain
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import javax.inject.Inject

/**
 * The product-details answer as offers: each product with its offer's prices and its availability
 * in the customer's slot. The loyalty amount is kept for a loyalty card holder only.
 */
class APIMOfferProductApiMapper @Inject constructor(
    private val apimCategoryDataMapper: APIMCategoryDataMapper,
    private val apimOfferAvailabilityMapper: APIMOfferAvailabilityMapper,
) {

    /**
     * mapNotNull keeps the input order and skips rejected products, so a null or empty list gives
     * an empty list. The same slotId and hasLoyaltyCard are passed on for every product.
     */
    fun transform(products: List<APIMProduct>?, slotId: String, hasLoyaltyCard: Boolean): List<OfferProductDomain> =
        products.orEmpty().mapNotNull { transform(it, slotId, hasLoyaltyCard) }

    // A product without gtin or without offer in the store can't be sold there: it is left out.
    private fun transform(product: APIMProduct, slotId: String, hasLoyaltyCard: Boolean): OfferProductDomain? {
        // A blank gtin such as " " is treated like a null one, because the gtin becomes both the
        // offer id and the product's ean.
        val gtin = product.gtin?.takeIf { it.isNotBlank() } ?: return null
        val offer = product.offer ?: return null
        // Computed once and set on both the ProductDomain and the OfferProductDomain, so the two
        // flags always agree.
        val isNotFood = product.productType == NOT_FOOD_PRODUCT_TYPE
        // Images are sorted by their order field, and nutriScore is the entry whose name matches
        // the answer's value ignoring case, or null when none matches. In the price, a
        // loyaltyAmount of 1.5 becomes null when hasLoyaltyCard is false.
        return OfferProductDomain(
            availability = apimOfferAvailabilityMapper.transform(offer.availability, slotId),
            flags = null,
            id = OfferIdentifierDomain(gtin, product.ref.orEmpty()),
            product = ProductDomain(
                category = apimCategoryDataMapper.transform(product.category),
                ean = gtin,
                flagsSortedByListPriority = null,
                images = product.images?.map { ProductPictureDomain(it.path, it.order) }?.sortedBy { it.order },
                nutriScore = ProductNutriScore.entries.find { it.name.equals(product.nutriScore, ignoreCase = true) },
                origin = product.origin,
                packaging = product.packaging,
                ref = product.ref,
                title = product.title,
                isVariableWeight = product.isVariableWeight ?: false,
                isNotFood = isNotFood,
                brand = product.brand.orEmpty(),
                containAlcohol = product.containsAlcohol ?: false,
            ),
            price = OfferPriceDomain(
                offer.startingPrice,
                offer.salePrice,
                offer.pricePerUnit?.pretty(),
                offer.discountAmount,
                offer.loyaltyAmount?.takeIf { hasLoyaltyCard },
            ),
            priceDiscountAmount = offer.discountAmount,
            offerTotalAmount = null,
            discount = null,
            discountPromoCode = null,
            quantity = 0,
            incrementQty = offer.incrementQuantity,
            maxSellingQty = offer.maxSellingQuantity,
            minSellingQty = offer.minSellingQuantity,
            feesPreparationAmount = offer.feesPreparationAmount,
            isNotFood = isNotFood,
        )
    }

    private companion object {
        // As data/entities/extension/Product.kt reads it: product type 2 is a non-food product.
        const val NOT_FOOD_PRODUCT_TYPE = 2
    }
}
