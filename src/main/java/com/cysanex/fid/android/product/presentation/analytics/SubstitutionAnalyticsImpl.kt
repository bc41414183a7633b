/*
 * Builds e-commerce analytics events for the substitution screens and hands each one to the
 * injected AnalyticGlobalDispatcher. Each method turns a ProductPlp, BasketUnavailableProducts or
 * PlpItemData, plus a ScreenType, into one event model and sends it at once. The event is a
 * wishlist change, item selection, cart change, item list view, screen view or interaction. Price,
 * promotion type and availability come from the product's displayed offer. Methods that need that
 * offer return without sending anything when none is displayed. Unavailable products get fixed
 * values and are listed first, with substitutions numbered after them.
 */
package com.cysanex.fid.android.product.presentation.analytics

import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.product.presentation.models.extensions.getDiscountDisplayed
import com.cysanex.fid.android.product.presentation.models.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.EcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductTypeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.toProductTypeValue
import com.cysanex.fid.android.shared.analytics.data.analytics.models.getPromoTypeAnalyticsValue
import com.cysanex.fid.android.shared.analytics.data.analytics.models.toAnalyticsValue
import com.cysanex.fid.android.shared.feature.coupons.sharedui.getOfferDisplayed

import javax.inject.Inject

/**
 * Holds no state besides the dispatcher, so calls can happen in any order and each one sends at
 * most one event.
 */
class SubstitutionAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : SubstitutionAnalytics {

    /**
     * Both value and item price use the no-argument getDisplayablePriceForAnalytics(), and
     * quantity is fixed at 1, so the event always describes a single unit. Currency is sent as
     * null and the source is always RECOMMENDATION.
     */
    override fun sendEventAddToWishlist(screenType: ScreenType.Regular, product: ProductPlp, position: Int) {
        // Without a displayed offer there is no price or availability to report, so the elvis
        // return ends the call and no event is sent.
        val offerDisplayed = product.getOfferDisplayed() ?: return
        // Despite its name this holds the category name, which goes into the item's category
        // field; it is an empty string when the category or its name is null.
        val productName = product.category?.name.orEmpty()

        analyticManager.sendEcommerceEvent(
            AddToWishlist(
                screenClass = screenType.screenClass,
                screenName = screenType.screenName,
                listName = screenType.listName,
                value = offerDisplayed.getDisplayablePriceForAnalytics(),
                currency = null,
                item = EcommerceItem(
                    id = product.gtin_hD1Nrks,
                    name = product.name,
                    category = productName,
                    price = offerDisplayed.getDisplayablePriceForAnalytics(),
                    position = position,
                    quantity = 1,
                    isFood = product.isFood,
                    promotionId = null,
                    promotionType = offerDisplayed.discountType?.getPromoTypeAnalyticsValue(),
                    productAvailable = offerDisplayed.availability == OfferAvailability.AVAILABLE,
                    productSource = ProductSourceAnalytics.RECOMMENDATION,
                    productType = product.toProductTypeValue(product.getOfferDisplayed()),
                    strategy = product.strategy
                    )
            )
        )
    }

    /**
     * Only the screen fields and the single-unit price are sent; this event carries no
     * EcommerceItem.
     */
    override fun sendEventRemoveFromWishlist(screenType: ScreenType.Regular, product: ProductPlp) {
        val offerDisplayed = product.getOfferDisplayed() ?: return

        analyticManager.sendEcommerceEvent(
            RemoveFromWishlist(
                screenClass = screenType.screenClass,
                screenName = screenType.screenName,
                listName = screenType.listName,
                value = offerDisplayed.getDisplayablePriceForAnalytics()
            )
        )
    }

    /**
     * Only Regular screens have a screenClass; any other ScreenType sends an empty string. The
     * zone flag is true only for the SubstitutionForBasket screen.
     */
    override fun sendScreenView(screenType: ScreenType) {
        analyticManager.sendScreenView(
            screenClass = (screenType as? ScreenType.Regular)?.screenClass.orEmpty(),
            screenName = screenType.screenName,
            isUserInMonoscopeZone = screenType is ScreenType.Regular.SubstitutionForBasket
        )
    }

    /**
     * Reports a tap on a recommended product as SelectItem, with position taken as given by the
     * caller.
     */
    override fun tagActionProductSelection(
        screenType: ScreenType.Regular,
        product: ProductPlp,
        position: Int
    ) {
        // Same rule as the wishlist events: no displayed offer means no SelectItem is sent.
        val offerDisplayed = product.getOfferDisplayed() ?: return
        val productName = product.category?.name.orEmpty()

        val ecommerceItem = EcommerceItem(
            id = product.gtin_hD1Nrks,
            name = product.name,
            category = productName,
            price = offerDisplayed.getDisplayablePriceForAnalytics(),
            position = position,
            quantity = 1,
            isFood = product.isFood,
            promotionId = null,
            promotionType = offerDisplayed.discountType?.getPromoTypeAnalyticsValue(),
            productAvailable = offerDisplayed.availability == OfferAvailability.AVAILABLE,
            productSource = ProductSourceAnalytics.RECOMMENDATION,
            productType = product.toProductTypeValue(product.getOfferDisplayed()),
            strategy = product.strategy
        )

        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = screenType.screenClass,
                screenName = screenType.screenName,
                listName = screenType.listName,
                item = ecommerceItem
            )
        )
    }

    /**
     * Sends a generic interaction, not an e-commerce event, with fixed action and ident strings;
     * no product data is attached.
     */
    override fun tagActionSkipProduct(screenType: ScreenType.Regular) {
        analyticManager.sendInteraction(
            screenClass = screenType.screenClass,
            screenName = screenType.screenName,
            action = "ecommerce",
            ident = "produit-suivant"
        )
    }

    /**
     * The event value uses the quantity-taking overload of getDisplayablePriceForAnalytics, while
     * the item price uses the no-argument one. With quantity 3, value is computed from 3 and price
     * stays the per-unit figure.
     */
    override fun trackActionBasketAdd(
        screenType: ScreenType.Regular,
        product: ProductPlp,
        flag: Boolean,
        index: Int,
        quantity: Int
    ) {
        // No event is sent when the product has no displayed offer.
        val offerDisplayed = product.getOfferDisplayed() ?: return
        val productName = product.category?.name.orEmpty()

        analyticManager.sendEcommerceEvent(
            AddToCart(
                screenClass = screenType.screenClass,
                screenName = screenType.screenName,
                listName = screenType.listName,
                value = offerDisplayed.getDisplayablePriceForAnalytics(quantity),
                item = EcommerceItem(
                    id = product.gtin_hD1Nrks,
                    name = product.name,
                    category = productName,
                    price = offerDisplayed.getDisplayablePriceForAnalytics(),
                    position = index,
                    quantity = quantity,
                    isFood = product.isFood,
                    promotionId = null,
                    promotionType = offerDisplayed.discountType?.getPromoTypeAnalyticsValue(),
                    productAvailable = offerDisplayed.availability == OfferAvailability.AVAILABLE,
                    productSource = ProductSourceAnalytics.RECOMMENDATION,
                    productType = product.toProductTypeValue(product.getOfferDisplayed()),
                    strategy = product.strategy
                )
            )
        )
    }

    /**
     * Describes an unavailable basket product, which has no offer to look up, so this method
     * always sends. Value and price both come from price.amountWithScale as a Float, or 0F when
     * that is null.
     */
    override fun trackActionBasketRemove(
        screenType: ScreenType.Regular,
        product: BasketUnavailableProducts,
        flag: Boolean,
        index: Int,
        quantity: Int
    ) {
        // The item's fields are fixed: position 1, quantity 0, empty category, not food, not
        // available, CLASSIC source and DRIVE_CLCV type. These match the unavailable entry of the
        // item-list event below.
        analyticManager.sendEcommerceEvent(
            RemoveFromCart(
                screenClass = screenType.screenClass,
                screenName = screenType.screenName,
                listName = screenType.listName,
                value = product.price.amountWithScale?.toFloat() ?: 0F,
                item = EcommerceItem(
                    id = product.gtin_hD1Nrks,
                    name = product.label,
                    category = "",
                    price = product.price.amountWithScale?.toFloat() ?: 0F,
                    position = 1,
                    quantity = 0,
                    isFood = false,
                    promotionId = null,
                    promotionType = null,
                    productAvailable = false,
                    productSource = ProductSourceAnalytics.CLASSIC,
                    productType = ProductTypeAnalytics.DRIVE_CLCV,
                    strategy = null
                )
            )
        )
    }

    /**
     * Builds one ViewItemList with the unavailable basket product first, followed by its
     * substitutions. All entries go into a single event.
     */
    override fun trackViewItemListForProduct(
        screenType: ScreenType,
        unavailableProduct: BasketUnavailableProducts,
        substitutionProducts: List<BasketProductConsolidated>
    ) {
        // Étape 1 : Ajouter le produit indisponible (position = 1)
        val unavailableEcommerceItem = EcommerceItem(
            id = unavailableProduct.gtin_hD1Nrks,
            name = unavailableProduct.label,
            category = "",
            price = unavailableProduct.price.amountWithScale?.toFloat() ?: 0F,
            position = 1,
            quantity = 0,
            isFood = false,
            promotionId = null,
            promotionType = null,
            productAvailable = false,
            productSource = ProductSourceAnalytics.CLASSIC,
            productType = ProductTypeAnalytics.DRIVE_CLCV,
            strategy = null
        )

        // Étape 2 : Ajouter les produits de substitution
        val substitutionEcommerceItems = substitutionProducts.mapIndexedNotNull { index, productConsolidated ->
            val offerDisplayed = productConsolidated.productPlp.getOfferDisplayed() ?: return@mapIndexedNotNull null
            // Substitutions without a displayed offer are dropped by the null return above, but
            // index still counts them, so positions can skip. For three substitutions where the
            // second has no offer, the positions sent are 1, 2 and 4. Promotion type here comes
            // from getDiscountDisplayed()'s type via toAnalyticsValue, not from discountType as in
            // the single-item events.
            val discountDisplayed = offerDisplayed.getDiscountDisplayed()

            EcommerceItem(
                id = productConsolidated.productPlp.gtin_hD1Nrks,
                name = productConsolidated.productPlp.name,
                category = productConsolidated.productPlp.category?.name.orEmpty(),
                price = offerDisplayed.getDisplayablePriceForAnalytics(),
                position = index + 2, // Position commence à 2
                quantity = 1,
                isFood = productConsolidated.productPlp.isFood,
                promotionId = null,
                promotionType = discountDisplayed?.type?.toAnalyticsValue(),
                productAvailable = offerDisplayed.availability == OfferAvailability.AVAILABLE,
                productSource = ProductSourceAnalytics.RECOMMENDATION,
                productType = productConsolidated.productPlp.toProductTypeValue(offerDisplayed),
                strategy = productConsolidated.productPlp.strategy
            )
        }

        // Combiner le produit indisponible et les produits de substitution
        val allEcommerceItems = listOf(unavailableEcommerceItem) + substitutionEcommerceItems

        // The list is sent even when every substitution was dropped; it then holds only the
        // unavailable item. screenClass falls back to an empty string for screens that are not
        // Regular.
        analyticManager.sendEcommerceEvent(
            ViewItemList(
                screenClass = (screenType as? ScreenType.Regular)?.screenClass.orEmpty(),
                screenName = screenType.screenName,
                listName = screenType.listName,
                items = allEcommerceItems
            )
        )
    }

    /**
     * Does the same job for PlpItemData inputs. Here the unavailable product goes through the same
     * mapping lambda as the substitutions and is told apart only by being at index 0.
     */
    override fun trackViewItemListForProduct(
        screenType: ScreenType,
        unavailableProduct: PlpItemData,
        substitutionProducts: List<PlpItemData>
    ) {
        // Tracking de view_item_list avec le produit indisponible en position 1
        // et les substitutions à partir de la position 2

        val allProducts = mutableListOf<PlpItemData>()
        // The unavailable product must be added first, because isUnavailable is derived from index
        // 0. That index decides which entry gets quantity 0, CLASSIC source, DRIVE_CLCV type and
        // productAvailable false.
        allProducts.add(unavailableProduct)
        allProducts.addAll(substitutionProducts)

        analyticManager.sendEcommerceEvent(
            ViewItemList(
                screenClass = (screenType as? ScreenType.Regular)?.screenClass.orEmpty(),
                screenName = screenType.screenName,
                listName = screenType.listName,
                items = allProducts.mapIndexedNotNull { index, productConsolidated ->
                    val isUnavailable = index == 0
                    // The offer may be null here. For the unavailable entry that is tolerated, and
                    // the item is still sent with price 0F.
                    val offerDisplayed = productConsolidated.productPlp.getOfferDisplayed()
                    // Only substitutions are dropped when they lack an offer. Since position is
                    // index + 1 over the combined list, gaps appear: with substitutions a and b
                    // where a has no offer, the positions sent are 1 and 3.
                    if (offerDisplayed == null && !isUnavailable) return@mapIndexedNotNull null
                    // When no offer is displayed the discount is null too, so promotionType is
                    // sent as null. productAvailable is false for index 0 whatever its offer says.
                    val discountDisplayed = offerDisplayed?.getDiscountDisplayed()

                    EcommerceItem(
                        id = productConsolidated.productPlp.gtin_hD1Nrks,
                        name = productConsolidated.productPlp.name,
                        category = productConsolidated.productPlp.category?.name.orEmpty(),
                        price = offerDisplayed?.getDisplayablePriceForAnalytics() ?: 0F,
                        position = index + 1, // Position commence à 1
                        quantity = if (isUnavailable) 0 else 1,
                        isFood = productConsolidated.productPlp.isFood,
                        promotionId = null,
                        promotionType = discountDisplayed?.type?.toAnalyticsValue(),
                        productAvailable = !isUnavailable && offerDisplayed?.availability == OfferAvailability.AVAILABLE,
                        productSource = if (isUnavailable) ProductSourceAnalytics.CLASSIC else ProductSourceAnalytics.RECOMMENDATION,
                        productType = if (isUnavailable) ProductTypeAnalytics.DRIVE_CLCV else productConsolidated.productPlp.toProductTypeValue(offerDisplayed),
                        strategy = productConsolidated.productPlp.strategy
                    )
                }
            )
        )
    }
}
