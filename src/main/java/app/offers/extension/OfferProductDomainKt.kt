/*
 * Extension functions over OfferProductDomain that filter offers by availability, work out a
 * displayed unit price and its total for a quantity, copy basket and shopping-list state onto
 * offers, and convert offers into the legacy OfferLegacy shape or the presentation
 * OfferProductModel. The two list enrichers change each offer in place and return the same
 * instances, so the input list and the result share state. They write separate fields, so their
 * order does not matter. Both converters then read those fields: quantity and isInShoppingList,
 * which becomes refillEnabled.
 */
package app.offers.extension

import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.ValidFreshnessGuaranteeDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferDiscount
import com.cysanex.fid.android.domain.models.offer.OfferDiscountArticle
import com.cysanex.fid.android.domain.models.offer.OfferDiscountPromotionCode
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductLegacy
import com.cysanex.fid.android.domain.models.product.ProductPicture
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.ProductModel
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.extension.orZeroLong
import com.cysanex.fid.android.shared.extension.toFloatValue
import com.cysanex.fid.android.shared.extension.unboxOrZero
import app.favorite.model.ShoppingListItem

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Only offers whose availability is exactly AVAILABLE are kept. NOT_IN_STORE and any other value
 * are dropped, and the input order is preserved.
 */
fun List<OfferProductDomain>.filterAvailable() = filter {
    it.availability == OfferAvailability.AVAILABLE
}

// PF and RD discounts use the forced price, RI the starting price; otherwise the sale price when positive.
fun OfferProductDomain.discountPerUnit() =
        when {
            // When discount is null, typeValue is null, so none of the three type branches match
            // and the sale or starting price is used instead.
            discount?.typeValue == OfferDiscountType.PF -> discount?.forcedPriceValue ?: 0.0
            // A PF or RD discount with no forced price yields 0.0, even if the offer has a
            // positive sale price.
            discount?.typeValue == OfferDiscountType.RD -> discount?.forcedPriceValue ?: 0.0
            // For example, with no discount, a sale price of 0.0 and a starting price of 3.2, the
            // positive-sale-price branch is skipped and 3.2 is returned.
            discount?.typeValue == OfferDiscountType.RI -> price?.startingPriceValue ?: 0.0
            (price?.salePriceValue ?: 0.0) > 0 -> price?.salePriceValue ?: 0.0
            else -> price?.startingPriceValue ?: 0.0
        }.toFloat()

/**
 * Multiplies the unit price from discountPerUnit by quantity and rounds the product by formatting
 * it to text and converting it back. For example, 1.25 × 3 gives "3.75", and 1.333 × 3 = 3.999
 * gives "4". A quantity of 0 gives 0.
 */
fun OfferProductDomain.discountForQuantity(quantity: Int = 1): Float {
    // At most two decimals, always with a dot separator.
    val decimalFormat = DecimalFormat("0.##").apply {
        // Fixing the symbols to Locale.ENGLISH keeps the separator a dot on devices whose default
        // locale uses a comma, so the text can be converted back to a Float.
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
    }
    return decimalFormat.format(discountPerUnit() * quantity).toFloatValue()
}

/**
 * Both conditions must hold: a discounted offer is never discountless, even when an alternative is
 * cheaper.
 */
fun OfferProductDomain.isDiscountless() =
        isAlternativeCheaper && discount == null

/**
 * Linear scan that compares each item's gtin with the product's ean. It returns true on the first
 * match and false for an empty list.
 */
fun OfferProductDomain.isInShoppingList(shoppingList: List<ShoppingListItem>) =
        shoppingList.any { it.gtin == product?.ean }

/**
 * Matches each offer to a basket offer by identifierValue. If several basket offers match, only
 * the first one found is used.
 */
fun List<OfferProductDomain>.applyBasketQuantities(basket: Basket?): List<OfferProductDomain> =
        map { offer ->
            val basketOffer = basket?.offers?.find { it.identifier.identifierValue == offer.id?.identifierValue }
            // An offer found in the basket takes its quantity, selling-quantity limits and
            // discount amount from the basket entry.
            if (basketOffer != null) {
                offer.quantity = basketOffer.quantity
                offer.incrementQty = basketOffer.incrementQty
                offer.maxSellingQty = basketOffer.maxSellingQty
                offer.minSellingQty = basketOffer.minSellingQty
                offer.priceDiscountAmount = basketOffer.priceDiscountAmount
            } else {
                // Offers missing from the basket, or every offer when basket or its offers is
                // null, get quantity 0 and a null discount amount, so values from an earlier call
                // do not linger.
                offer.quantity = 0
                offer.incrementQty = offer.incrementQty
                offer.maxSellingQty = offer.maxSellingQty
                offer.minSellingQty = offer.minSellingQty
                offer.priceDiscountAmount = null
            }
            // Returns the same mutated instance rather than a copy.
            offer
        }

/**
 * Sets each offer's isInShoppingList flag from the shopping list. An empty list clears the flag on
 * every offer.
 */
fun List<OfferProductDomain>.markInShoppingList(list: List<ShoppingListItem>): List<OfferProductDomain> =
        map { offer ->
            offer.isInShoppingList = offer.isInShoppingList(list)
            // The same instance is returned, so the flag is also visible through the original
            // list.
            offer
        }

/**
 * Builds an OfferLegacy from the offer. Missing strings become "", and a missing discount type
 * defaults to PF. The category is typed RAYON, with an empty parentId, no children and a namePath
 * holding only its own level and name. finalPrice is fixed at 0.0. isAvailable and isNotInStore
 * are derived from availability, and refillEnabled carries isInShoppingList.
 */
fun OfferProductDomain.toOfferLegacy(): OfferLegacy =
        OfferLegacy(
                id = OfferIdentifier(
                        Gtin(id?.identifierValue ?: ""),
                        ProductReference(id?.cdBaseValue ?: "")
                ),
                null,
                discount = discount?.let { d ->
                    OfferDiscount(
                            ruleAmount = d.discountAmountValue.unboxOrZero(),
                            bundle = d.bundleValue?.orZero().orZero(),
                            dateBegin = d.dateBeginValue ?: "",
                            dateEnd = d.dateEndValue ?: "",
                            forcedPriceValue = d.forcedPriceValue.unboxOrZero(),
                            label = d.labelValue ?: "",
                            type = d.typeValue ?: OfferDiscountType.PF,
                            hasFidCard = d.hasFidCardValue,
                            gtins = d.gtinsValue?.map { ean -> Gtin(ean) } ?: emptyList(),
                            mandateId = d.mandateIdValue.orZeroLong(),
                            quantityOfTriggeredDiscount = d.quantityOfTriggeredDiscountValue.orZero(),
                            triggerArticles = d.triggerArticlesValue?.map { article ->
                                OfferDiscountArticle(
                                        gtin = Gtin(article.gtinValue ?: ""),
                                        quantity = article.quantityValue.orZero()
                                )
                            } ?: emptyList()
                    )
                },
                discountPromotionCode = discountPromoCode?.let { pc ->
                    OfferDiscountPromotionCode(
                            promotionCode = pc.promoCodeValue ?: "",
                            promotionCodeDiscount = pc.promoCodeDiscountValue.unboxOrZero()
                    )
                },
                incrementQty = incrementQty.orZero(),
                maxSellingQty = maxSellingQty.orZero(),
                minSellingQty = minSellingQty.orZero(),
                weightDependentLinks = emptyList(),
                priceDetail = Prices(
                        startingPrice = price?.startingPriceValue?.unboxOrZero().unboxOrZero(),
                        salePrice = price?.salePriceValue?.unboxOrZero().unboxOrZero(),
                        finalPrice = 0.0,
                        pricePerUnit = price?.pricePerUnitValue ?: "",
                        discountAmount = price?.discountAmountValue.unboxOrZero(),
                        loyaltyAmount = price?.loyaltyAmountValue.unboxOrZero()
                ),
                null,
                pricePerStandardUnit = pricePerUnit?.unboxOrZero(),
                offerTotalAmountFinalPrice = offerTotalAmount?.unboxOrZero(),
                product = ProductLegacy(
                        id = Gtin(product?.ean ?: ""),
                        category = product?.categoryDomain?.let { c ->
                            ProductCategory(
                                    id = c.id,
                                    name = c.name,
                                    level = c.level,
                                    searchPath = c.searchPath,
                                    parentId = "",
                                    type = CategoryType.RAYON,
                                    children = emptyList(),
                                    path = emptyList(),
                                    namePath = mapOf(c.level to c.name)
                            )
                        },
                        flags = flags ?: emptyList(),
                        images = product?.images?.map { img -> ProductPicture(img.path, img.order) } ?: emptyList(),
                        nutriScore = product?.nutriScore,
                        origin = product?.origin ?: "",
                        packaging = product?.packaging ?: "",
                        ref = ProductReference(product?.ref ?: ""),
                        title = product?.title ?: "",
                        titleCustomer = "",
                        titleSeo = "",
                        "",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        emptyList(),
                        null,
                        isNotFood = product?.isNotFood ?: false,
                        brand = product?.brand ?: "",
                        containsAlcohol = product?.containAlcohol ?: false
                ),
                quantity = quantity,
                false,
                refillEnabled = isInShoppingList,
                false,
                meat = product?.isVariableWeight ?: false,
                availability = availability,
                isAvailable = availability == OfferAvailability.AVAILABLE,
                isNotInStore = availability == OfferAvailability.NOT_IN_STORE,
                bookmark = null,
                isFavorite = false,
                trackingId = "",
                substitutionOffers = emptyList()
        )

/**
 * Unlike toOfferLegacy, this keeps most nullable fields as they are rather than replacing them
 * with defaults. Only the product's booleans and brand, and notificationType (which becomes
 * "undefined"), receive fallback values. freshnessGuarantee is null unless the domain value is a
 * ValidFreshnessGuaranteeDomain, tva carries feesPreparationAmount, and isDiscountless is computed
 * here.
 */
fun OfferProductDomain.toOfferProductModel(): OfferProductModel =
        OfferProductModel(
                availability = availability,
                flags = flags,
                id = id,
                product = ProductModel(
                        category = product?.categoryDomain,
                        ean = product?.ean,
                        flags = product?.flags,
                        images = product?.images,
                        nutriScore = product?.nutriScore,
                        origin = product?.origin,
                        packaging = product?.packaging,
                        ref = product?.ref,
                        title = product?.title,
                        isMeat = product?.isVariableWeight ?: false,
                        isNotFood = product?.isNotFood ?: false,
                        brand = product?.brand ?: "",
                        containsAlcohol = product?.containAlcohol ?: false
                ),
                price = price,
                pricePerStandardUnit = pricePerUnit,
                offerTotalAmountFinalPrice = offerTotalAmount,
                discount = discount,
                discountPromotionCode = discountPromoCode,
                quantity = quantity,
                incrementQty = incrementQty,
                maxSellingQty = maxSellingQty,
                minSellingQty = minSellingQty,
                refillEnabled = isInShoppingList,
                tva = feesPreparationAmount,
                freshnessGuarantee = (freshnessGuaranteeDomain as? ValidFreshnessGuaranteeDomain),
                notificationType = notificationType ?: "undefined",
                score = score,
                categoryRank = categoryRank,
                categoryScore = categoryScore,
                mainNodeId = mainNodeId,
                scoreMainNodeId = scoreMainNodeId,
                isDiscountless = isDiscountless()
        )

/**
 * Converts each offer with toOfferProductModel, preserving order. An empty list gives an empty
 * list.
 */
fun List<OfferProductDomain>.toOfferProductModels(): List<OfferProductModel> =
        map { it.toOfferProductModel() }
