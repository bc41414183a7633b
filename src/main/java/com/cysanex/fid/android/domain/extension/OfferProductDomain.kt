/*
 * Extension functions on OfferProductDomain that pick a price, test shopping-list membership, copy
 * basket and shopping-list state onto offers, and map an offer into the OfferLegacy shape or the
 * presentation OfferProductModel. The two sync functions set fields on the offers they receive and
 * return those same instances, so anyone holding the original list sees the changes.
 * getPriceForAnalytics builds on getPrice, syncWithShoppingList builds on isInShoppingList, and
 * toOfferProductModelList applies toOfferProductModel to each element.
 */
package com.cysanex.fid.android.domain.extension

import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.ValidFreshnessGuaranteeDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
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
import com.cysanex.fid.android.shared_core.extension.orZero
import com.cysanex.fid.android.shared_core.extension.toFloatOrZero

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Keeps only offers whose availability equals AVAILABLE; any other value, including null, is
 * dropped.
 */
fun List<OfferProductDomain>.availableProducts(): List<OfferProductDomain> = filter {
    it.availability == OfferAvailability.AVAILABLE
}

/**
 * Chooses the price by discount type first, then by sale price. PF and RD both return forcedPrice,
 * and RI returns startingPrice even when a sale price exists. With none of these types, a
 * salePrice of 4.5 wins over a startingPrice of 6.0, while a salePrice of 0 or null falls back to
 * startingPrice. Any missing value becomes 0.0, and the chosen Double is turned into a Float at
 * the end.
 */
fun OfferProductDomain.getPrice() = run {
    if (discount?.type == OfferDiscountType.PF) {
        discount?.forcedPrice ?: 0.0
    } else if (discount?.type == OfferDiscountType.RD) {
        discount?.forcedPrice ?: 0.0
    } else if (discount?.type == OfferDiscountType.RI) {
        price?.startingPrice ?: 0.0
    } else if ((price?.salePrice ?: 0.0) > 0) {
        price?.salePrice ?: 0.0
    } else {
        price?.startingPrice ?: 0.0
    }
}.toFloat()


/**
 * Multiplies getPrice by qty, formats the result with at most two decimals and parses the text
 * back with toFloatOrZero. For example, a price of 1.333 with qty 3 gives about 3.999, which
 * formats as "4" and returns 4.0.
 */
fun OfferProductDomain.getPriceForAnalytics(qty: Int = 1): Float {
    val nf = DecimalFormat("0.##")
    // English symbols make the formatted text use a dot as the decimal separator, whatever the
    // device locale.
    nf.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
    return nf.format(this.getPrice() * qty).toFloatOrZero()
}

/**
 * Compares the product ean with each entry's gtin; an empty list returns false without scanning.
 */
fun OfferProductDomain.isInShoppingList(shoppingList: List<ShoppingListProduct>) =
    if (shoppingList.isEmpty()) false
    else shoppingList.any { it.gtin == product?.ean }

/**
 * For each offer, takes the first basket offer whose gtin value equals the offer id's id. A match
 * copies quantity, increment, max and min selling quantities and the price discount amount onto
 * the offer. No match, or a null basket, sets quantity to 0 and clears priceDiscountAmount. Either
 * way, the same instance is returned.
 */
fun List<OfferProductDomain>.syncQuantityFromBasket(basket: Basket?): List<OfferProductDomain> =
    map { offer ->
        val offerSyncedBasket: OfferLegacy? = basket?.offers?.firstOrNull { it.id.gtin.value == offer.id?.id }
        // The let block ends in assignments, so it yields Unit and not null; the run branch
        // therefore runs only when no basket offer matched.
        offerSyncedBasket?.let {
            offer.quantity = it.quantity
            offer.incrementQty = it.incrementQuantity
            offer.maxSellingQty = it.maxSellingQuantity
            offer.minSellingQty = it.minSellingQuantity
            offer.priceDiscountAmount = it.priceDiscountAmount
        } ?: run {
            offer.quantity = 0
            // These reassign the current values, so the quantity limits stay as they were when the
            // offer is absent from the basket.
            offer.incrementQty = offer.incrementQty
            offer.maxSellingQty = offer.maxSellingQty
            offer.minSellingQty = offer.minSellingQty
            offer.priceDiscountAmount = null
        }

        offer
    }

/**
 * Sets each offer's isInShoppingList flag from the given list and returns the same instances.
 */
fun List<OfferProductDomain>.syncWithShoppingList(list: List<ShoppingListProduct>): List<OfferProductDomain> =
    map { offer ->
        offer.isInShoppingList = offer.isInShoppingList(shoppingList = list)
        offer
    }

/**
 * Builds an OfferLegacy from the domain fields. Nullable strings and numbers become empty or zero
 * through orEmpty and orZero, and fields the domain model does not carry get fixed values such as
 * null, false, empty lists or empty strings. isAvailable and isNotInStore both come from
 * availability, so at most one of them is true.
 */
fun OfferProductDomain.toOffer() = OfferLegacy(
    id = OfferIdentifier(gtin = Gtin(id?.id.orEmpty()), ProductReference(id?.cdbase.orEmpty())),
    status = null,
    discount = discount?.let {
        // An OfferDiscount is created only when the source discount is non-null; a discount with
        // no type is given PF.
        OfferDiscount(
            discountAmount = it.discountAmount.orZero(),
            bundle = it.bundle.orZero(),
            dateBegin = it.dateBegin.orEmpty(),
            dateEnd = it.dateEnd.orEmpty(),
            forcedPrice = it.forcedPrice.orZero(),
            label = it.label.orEmpty(),
            type = it.type ?: OfferDiscountType.PF,
            hasFidCard = it.hasFidCard,
            gtins = it.gtins.orEmpty().map { gtin -> Gtin(gtin) },
            mandateId = it.mandateId.orZero(),
            quantityOfTriggeredDiscount = it.quantityOfTriggeredDiscount.orZero(),
            triggerArticles = it.triggerArticles.orEmpty().map { articles ->
                OfferDiscountArticle(
                    Gtin(articles.gtin.orEmpty()),
                    articles.quantity.orZero()
                )
            }
        )
    },
    discountPromoCode = discountPromoCode?.let {
        // A promo code missing its code or discount value gets an empty string or zero.
        OfferDiscountPromotionCode(
            code = it.promoCode.orEmpty(),
            discount = it.promoCodeDiscount.orZero()

        )
    },
    incrementQuantity = incrementQty.orZero(),
    maxSellingQuantity = maxSellingQty.orZero(),
    minSellingQuantity = minSellingQty.orZero(),
    flags = emptyList(),
    price = Prices(
        startingPrice = price?.startingPrice.orZero(),
        salePrice = price?.salePrice.orZero(),
        unitPrice = 0.0,
        pricePerUnit = price?.pricePerUnit.orEmpty(),
        discountAmount = price?.discountAmount.orZero(),
        loyaltyAmount = price?.loyaltyAmount.orZero()
    ),
    feesPreparation = null,
    priceDiscountAmount = priceDiscountAmount?.toDouble(),
    offerTotalAmount = offerTotalAmount?.toDouble(),
    product = ProductLegacy(
        gtin = Gtin(product?.ean.orEmpty()),
        category = product?.category?.let {
            // The category is always typed RAYON, has no children or subcategories, and gets a
            // levels map with a single entry from its own level to its name.
            ProductCategory(
                id = it.id,
                name = it.name,
                level = it.level,
                subcategoryName = "", // TODO: FIND WHAT TO WITH THIS FIELD
                path = it.path,
                type = CategoryType.RAYON,
                children = emptyList(),
                subcategories = emptyList(),
                levels = mapOf(it.level to it.name)
            )
        },
        flags = flags.orEmpty(),
        images = product?.images.orEmpty().map { ProductPicture(it.path, it.order) },
        nutriscore = product?.nutriScore,
        origin = product?.origin.orEmpty(),
        packaging = product?.packaging.orEmpty(),
        ean = ProductReference(product?.ref.orEmpty()),
        title = product?.title.orEmpty(),
        assortment_type = "",
        is_favorite = "",
        menuId = "",
        offer_id = null,
        offered_products = null,
        product_code = null,
        image = null,
        images_bio = emptyList(),
        is_variable_weight = false,
        surveys = null,
        shoppingListId = null,
        id = null,
        packagingAnimation = null,
        description = null,
        isNotFood = product?.isNotFood ?: false,
        brand = product?.brand.orEmpty(),
        containAlcohol = product?.containAlcohol ?: false
    ),
    quantity = quantity,
    isFavorite = false,
    inShoppingList = isInShoppingList,
    inBasket = false,
    isVariableWeight = product?.isVariableWeight ?: false,
    availability = availability,
    isAvailable = availability == OfferAvailability.AVAILABLE,
    isNotInStore = availability == OfferAvailability.NOT_IN_STORE,
    freshnessGuarantee = null,
    isSponsored = false,
    strategy = "",
    services = emptyList()
)

/**
 * Maps onto the presentation model, passing most fields through unchanged. Product flags come from
 * flagsSortedByListPriority, and freshnessGuaranteeDomain is kept only when it is a
 * ValidFreshnessGuaranteeDomain, otherwise it is null. A null strategy becomes "undefined", and a
 * missing variable-weight, not-food or alcohol flag becomes false.
 */
fun OfferProductDomain.toOfferProductModel(): OfferProductModel = OfferProductModel(
    availability = availability,
    flags = flags,
    id = id,
    product = ProductModel(
        category = product?.category,
        ean = product?.ean,
        flags = product?.flagsSortedByListPriority,
        images = product?.images,
        nutriScore = product?.nutriScore,
        origin = product?.origin,
        packaging = product?.packaging,
        ref = product?.ref,
        title = product?.title,
        nestedVariableWeight = product?.isVariableWeight ?: false,
        isNotFood = product?.isNotFood ?: false,
        brand = product?.brand.orEmpty(),
        containAlcohol = product?.containAlcohol ?: false
    ),
    price = price,
    priceDiscountAmount = priceDiscountAmount,
    offerTotalAmount = offerTotalAmount,
    discount = discount,
    discountPromoCode = discountPromoCode,
    quantity = quantity,
    incrementQty = incrementQty,
    maxSellingQty = maxSellingQty,
    minSellingQty = minSellingQty,
    inShoppingList = isInShoppingList,
    feesPreparationAmount = feesPreparationAmount,
    freshnessGuaranteeDomain = freshnessGuaranteeDomain as? ValidFreshnessGuaranteeDomain,
    strategy = strategy ?: "undefined",
    score = score,
    categoryRank = categoryRank,
    categoryScore = categoryScore,
    mainNodeId = mainNodeId,
    scoreMainNodeId = scoreMainNodeId
)

/**
 * Maps each element with toOfferProductModel, keeping the list order.
 */
fun List<OfferProductDomain>.toOfferProductModelList(): List<OfferProductModel> = map { it.toOfferProductModel() }
