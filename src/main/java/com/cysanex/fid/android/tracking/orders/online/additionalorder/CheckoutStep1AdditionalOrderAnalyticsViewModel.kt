/*
 * Sends analytics for the complementary-order basket screen, mostly through
 * AnalyticGlobalDispatcher's trackModel, trackEvent and trackScreenView. One method reports a cart
 * view to AppsFlyer instead. Most dispatcher calls use the page name "complement-commande" with a
 * dimension of "basket", or "basket-vide" for the empty-basket case. The only mutable state is
 * lastBasketSize, which trackBasketProducts reads and updates. Because of it, the product-list
 * events are sent again only when the number of consolidated products changes. That state belongs
 * to each injected instance, so a new instance will report the current list again.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder

import android.content.Context
import app.analytics.AppsFlyerTrackingManager
import mapping.offersBusinessAnalytics
import mapping.productsBusinessAnalytics
import app.basket3.BasketProductConsolidated
import pricing.totalPrice
import analytics.ecommerce.AddToCart
import analytics.ecommerce.BeginCheckoutEvent
import analytics.ecommerce.CheckoutProgressEvent
import analytics.ecommerce.RemoveFromCart
import analytics.ecommerce.ViewCart
import analytics.ecommerce.ViewItemList
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.CheckoutStepAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.coupons.sharedui.findOffer
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.utils.mapLegacyOffers
import com.cysanex.fid.android.utils.mapProduct
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CheckoutStep1AdditionalOrderAnalyticsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticManager: AnalyticGlobalDispatcher,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager
) {

    /**
     * Starts at 0, so a first call with an empty list sends nothing, and a first call with three
     * products sends events.
     */
    private var lastBasketSize = 0

    fun trackCheckoutStep(
        totalPrice: Float,
        basket: Basket
    ) {
        // The total comes from the caller and is not computed from basket. The unnamed null
        // argument fills the constructor parameter in that position. Offers are mapped with the
        // CLASSIC product source.
        analyticManager.trackModel(
            CheckoutProgressEvent(
                pageName = "complement-commande",
                pageDimension1 = "basket",
                step = CheckoutStepAnalytics.FIRST,
                total = totalPrice,
                panierType = BasketTypeAnalytics.COMPLEMENTARY,
                basketBusinessAnalytics = basket.offers.offersBusinessAnalytics,
                null,
                products = basket.offers.mapLegacyOffers(ProductSourceAnalytics.CLASSIC)
            )
        )
    }

    fun trackClearBasket() {
        analyticManager.trackEvent(
            pageName = "complement-commande",
            dimension1 = "basket",
            eventCategory = "ecommerce",
            eventAction = "vider-panier"
        )
    }

    fun trackValidateBasket() {
        analyticManager.trackEvent(
            pageName = "complement-commande",
            dimension1 = "basket",
            eventCategory = "ecommerce",
            eventAction = "valider-panier"
        )
    }

    /**
     * Track basket view analytics, only when the number of products changed
     */
    fun trackBasketProducts(
        basketProductsConsolidated: List<BasketProductConsolidated>,
        totalPrice: Float,
        basket: Basket,
        isMultiBasket: Boolean
    ) {
        // Only the count is compared. Replacing one product with another keeps the size the same
        // and sends nothing. Going from 3 products to 2 sends events.
        if (basketProductsConsolidated.size != lastBasketSize) {
            // Products are sent by chunks of 10, positions stay global and 1-based
            basketProductsConsolidated.chunked(10).forEachIndexed { index, products ->
                val ecomItems = products.mapIndexed { indexInList, consolidatedProduct ->
                    val productIndex = (index * 10) + indexInList
                    // The position is global across chunks. For example, chunk index 1 with
                    // indexInList 3 gives productIndex 13, which is sent as position 14.
                    consolidatedProduct.productPlp.mapProduct(
                        productIndex + 1,
                        consolidatedProduct.quantity,
                        ProductSourceAnalytics.CLASSIC
                    )
                }
                // Each chunk sends three events, and all three carry only that chunk's items. For
                // example, 25 products become chunks of 10, 10 and 5, which means 9 dispatcher
                // calls.
                analyticManager.trackModel(
                    ViewItemList(
                        pageName = "complement-commande",
                        pageDimension1 = "basket",
                        pageDimension2 = "complement",
                        listItems = ecomItems
                    )
                )
                // basketBusinessAnalytics is built from the whole list, not from the chunk, so
                // every chunk repeats the same basket-level value alongside different items.
                analyticManager.trackModel(
                    ViewCart(
                        pageName = "complement-commande",
                        pageDimension1 = "basket",
                        total = totalPrice,
                        basketType = BasketTypeAnalytics.COMPLEMENTARY,
                        basketBusinessAnalytics = basketProductsConsolidated.map { it.productPlp }.productsBusinessAnalytics,
                        update = isMultiBasket,
                        items = ecomItems
                    )
                )
                analyticManager.trackModel(
                    BeginCheckoutEvent(
                        pageName = "complement-commande",
                        pageDimension1 = "basket",
                        step = CheckoutStepAnalytics.FIRST,
                        total = totalPrice,
                        basketType = BasketTypeAnalytics.COMPLEMENTARY,
                        basketBusinessAnalytics = basketProductsConsolidated.map { it.productPlp }.productsBusinessAnalytics,
                        update = isMultiBasket,
                        items = ecomItems
                    )
                )
            }
            // The size is recorded only after every chunk has been sent. If a dispatcher call
            // throws, the old size stays, and the next call retries all chunks.
            lastBasketSize = basketProductsConsolidated.size
        }
    }

    /**
     * Track screen view for basket
     */
    fun trackBasketScreen() {
        // The panier_type dimension is sent as the enum's value string.
        analyticManager.trackScreenView(
            pageName = "complement-commande",
            pageDimension1 = "basket",
            dimension1 = mapOf(
                "panier_type" to BasketTypeAnalytics.COMPLEMENTARY.value
            )
        )
    }

    /**
     * Track screen view for empty basket
     */
    fun trackEmptyBasketScreen() {
        // The empty-basket screen uses "basket-vide" as its dimension and sends no basket type.
        analyticManager.trackScreenView(
            pageName = "complement-commande",
            pageDimension1 = "basket-vide"
        )
    }

    // --------------------------------------------------------------
    // Product-level analytics
    // --------------------------------------------------------------
    fun trackProductAddition(
        basketProductConsolidated: BasketProductConsolidated,
        quantity: Int,
        position: Int
    ) {
        // If findOffer returns null, the reported value falls back to 0f. Otherwise it is the
        // offer's totalPrice for the given quantity.
        val offer = basketProductConsolidated.productPlp.findOffer()
        analyticManager.trackModel(
            AddToCart(
                pageName = "complement-commande",
                pageDimension1 = "basket",
                pageDimension2 = "complement",
                value = offer?.totalPrice(quantity) ?: 0f,
                item = basketProductConsolidated.productPlp.mapProduct(
                    position,
                    quantity,
                    ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }

    fun trackProductRemoval(
        basketProductConsolidated: BasketProductConsolidated,
        quantity: Int,
        position: Int
    ) {
        // Mirrors trackProductAddition. The value and item are built the same way, and only the
        // event model differs.
        val offer = basketProductConsolidated.productPlp.findOffer()
        analyticManager.trackModel(
            RemoveFromCart(
                pageName = "complement-commande",
                pageDimension1 = "basket",
                pageDimension2 = "complement",
                value = offer?.totalPrice(quantity) ?: 0f,
                item = basketProductConsolidated.productPlp.mapProduct(
                    position,
                    quantity,
                    ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }

    fun trackValidationError(message: String) {
        // The caller's message is forwarded unchanged as eventName.
        analyticManager.trackEvent(
            pageName = "complement-commande",
            dimension1 = "basket",
            eventCategory = "ecommerce",
            eventAction = "erreurs-validation-basket",
            eventName = message
        )
    }

    fun trackStartShopping() {
        // Uses the empty-basket dimension, matching trackEmptyBasketScreen.
        analyticManager.trackEvent(
            pageName = "complement-commande",
            dimension1 = "basket-vide",
            eventCategory = "ecommerce",
            eventAction = "commencer-courses",
            customDimensions = mapOf(
                "panier_type" to BasketTypeAnalytics.COMPLEMENTARY
            )
        )
    }

    fun tagAppsFlyerScreenBasket(basket: List<BasketProductConsolidated>?) {
        // Each field joins the basket lines with "|" in list order, so the nth entries line up
        // across fields. For example, two lines with ids A and B give "A|B". A null basket turns
        // every joined field into an empty string, and the currency is always the fixed value
        // "EUR".
        appsFlyerTrackingManager.trackEvent(
            context,
            eventName = "af_view_cart",
            eventValues = mapOf(
                "af_content_id" to basket?.joinToString("|") {
                    it.productPlp.id
                }.orEmpty(),
                "af_price" to basket?.joinToString("|") {
                    // The price is the line's offerTotalAmount, not a unit price.
                    it.offerTotalAmount.toString()
                }.orEmpty(),
                "af_currency" to "EUR",
                "af_quantity" to basket?.joinToString("|") { it.quantity.toString() }
                    .orEmpty()
            )
        )
    }

    /**
     * Track +18 ans error
     */
    fun trackAgeRestrictionError() {
        // The three age-restriction trackers share the same page, dimension and category, and
        // differ only in eventAction.
        analyticManager.trackEvent(
            pageName = "complement-commande",
            dimension1 = "basket",
            eventCategory = "ecommerce",
            eventAction = "information-18ans-erreur"
        )
    }

    /**
     * Track +18 ans validation
     */
    fun trackAgeRestrictionValidation() {
        analyticManager.trackEvent(
            pageName = "complement-commande",
            dimension1 = "basket",
            eventCategory = "ecommerce",
            eventAction = "information-18ans-validation"
        )
    }

    /**
     * Track +18 ans display
     */
    fun trackAgeRestrictionDisplay() {
        analyticManager.trackEvent(
            pageName = "complement-commande",
            dimension1 = "basket",
            eventCategory = "ecommerce",
            eventAction = "information-18ans-affichage"
        )
    }
}
