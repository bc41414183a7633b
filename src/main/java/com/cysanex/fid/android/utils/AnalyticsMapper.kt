/*
 * Builds EcommerceItem analytics entries from four sources: legacy offers, offer domain models,
 * offer presentation models and listing products. Each list extension numbers its items with
 * mapIndexed and passes each one to the matching single-item mapper. That mapper reads the ID,
 * name, category, price, availability and discount type from its own model and passes the product
 * source through unchanged. Ranks are 1-based, and the model and product lists add an offset given
 * by the caller.
 */
package com.cysanex.fid.android.utils

import com.cysanex.fid.android.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.extension.priceForQuantity
import analytics.ecommerce.EcommerceItem
import mapping.offerDiscountPromoType
import mapping.productTypeAnalytics
import mapping.promoTypeFromCode
import offer.findBestOffer
import offer.priceValue
import offer.quantityPrice
import offers.discountForQuantity
import offers.isDiscountless

//EcommerceItem de Offer
fun List<OfferLegacy>.mapLegacyOffers(dimensionValue: ProductSourceAnalytics) =
    mapIndexed { index, offer -> offer.mapLegacyOffer(index + 1, dimensionValue) }

fun List<OfferProductDomain>.mapProductDomains(
    dimensionValue: ProductSourceAnalytics
): List<EcommerceItem> {
    // Rank is 1-based, so the third offer gets index 3.
    return mapIndexed { index, offer ->
        offer.mapProductDomain(index + 1, dimensionValue)
    }
}

fun List<OfferProductModel>.mapProductModels(
    dimensionValue: ProductSourceAnalytics,
    startIndex: Int,
    quantity: Int? = null,
): List<EcommerceItem> {
    // Ranks continue from startIndex, so with startIndex 10 the first model is ranked 11; a
    // non-null quantity replaces the own quantity of every item.
    return mapIndexed { index, offer ->
        offer.mapProductModel(
            dimensionValue = dimensionValue,
            rank = index + startIndex + 1,
            quantity = quantity ?: offer.quantity
        )
    }
}

/**
 * Only AVAILABLE offers count as available; here the anti-inflation flag is always false, and
 * productType and strategy are always null.
 */
fun OfferLegacy.mapLegacyOffer(
    rank: Int,
    dimensionValue: ProductSourceAnalytics,
): EcommerceItem = EcommerceItem(
    itemId = product.id,
    itemName = product.name,
    itemCategory = product.category?.name.orEmpty(),
    price = priceValue,
    index = rank,
    quantity = quantity,
    isEligibleEmpreinte = !product.isNotFood,
    null,
    promotionType = discount?.type?.offerDiscountPromoType,
    isAvailable = availability == OfferAvailability.AVAILABLE,
    productSource = dimensionValue,
    isEligibleAntiInflation = false,
    productType = null,
    strategy = null,
)

/**
 * With no product, the ID, name and category are empty and Empreinte eligibility is true, because
 * the null isNotFood defaults to false before it is negated.
 */
fun OfferProductDomain.mapProductDomain(
    rank: Int,
    dimensionValue: ProductSourceAnalytics,
): EcommerceItem = EcommerceItem(
    itemId = product?.eanCode.orEmpty(),
    itemName = product?.titleValue.orEmpty(),
    itemCategory = product?.categoryDomain?.name.orEmpty(),
    price = discountForQuantity(),
    index = rank,
    quantity = quantity,
    isEligibleEmpreinte = !(product?.isNotFood ?: false),
    null,
    promotionType = discount?.typeValue?.offerDiscountPromoType,
    isAvailable = availability == OfferAvailability.AVAILABLE,
    productSource = dimensionValue,
    isEligibleAntiInflation = isDiscountless,
    productType = null,
    strategy = strategy,
)

/**
 * Works like mapProductDomain, but the price comes from priceForQuantity and the anti-inflation
 * flag from the model's own value; quantity defaults to 1.
 */
fun OfferProductModel.mapProductModel(
    rank: Int,
    quantity: Int = 1,
    dimensionValue: ProductSourceAnalytics,
) = EcommerceItem(
    itemId = product?.eanValue.orEmpty(),
    itemName = product?.title.orEmpty(),
    itemCategory = product?.categoryValue?.name.orEmpty(),
    price = priceForQuantity(),
    index = rank,
    quantity = quantity,
    isEligibleEmpreinte = !(product?.isNotFoodValue ?: false),
    null,
    promotionType = discount?.typeValue?.offerDiscountPromoType,
    isAvailable = availability == OfferAvailability.AVAILABLE,
    productSource = dimensionValue,
    isEligibleAntiInflation = isEligibleAntiInflation,
    productType = null,
    strategy = strategy,
)



//EcommerceItem de Product
fun List<ProductPlp>.mapProducts(quantity: Int = 1, index: Int, dimensionValue: ProductSourceAnalytics) =
    mapIndexed { i, product -> product.mapProduct(i + index + 1, quantity, dimensionValue) }

fun ProductPlp.mapProduct(rank: Int, quantity: Int = 1, productSource: ProductSourceAnalytics): EcommerceItem {
    // The best offer supplies the price, promotion type and availability; with no offer the price
    // is 0, the promotion type is null and the item is unavailable, since null never equals
    // AVAILABLE.
    val offer = findBestOffer()
    return EcommerceItem(
        itemId = id,
        itemName = name,
        itemCategory = category?.name.orEmpty(),
        price = offer?.quantityPrice() ?: 0f,
        index = rank,
        quantity = quantity,
        isEligibleEmpreinte = isFood,
        null,
        promotionType = offer?.promoCode?.promoTypeFromCode,
        isAvailable = offer?.availability == OfferAvailability.AVAILABLE,
        productSource = productSource,
        isEligibleAntiInflation = false,
        productType = productTypeAnalytics(
            product = this,
            offer = offer
        ),
        strategy = null,
    )
}
