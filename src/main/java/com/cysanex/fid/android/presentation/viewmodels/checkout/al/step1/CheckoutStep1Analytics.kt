/*
 * Reports checkout basket activity to analytics. Each public method builds one or more ecommerce
 * events, interactions or screen views and passes them to AnalyticGlobalDispatcher, and
 * tagAppsFlyerScreenBasket also sends a view-cart event through AppsFlyerTrackingManager. Basket
 * product lists are split into pages of PAGE_SIZE, so each paged event carries at most ten items,
 * and item positions continue from one page to the next. Two mutable fields, lastBasketSize and
 * crossSellSent, carry state between calls and stop trackBasketProductsViewed and
 * trackCrossSellView from resending. trackBasketUpdated ends by calling tagAppsFlyerScreenBasket,
 * so one basket update yields both a screen view and an AppsFlyer event.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1

import android.content.Context
import app.analytics.mapping2.basketAnalytics
import app.analytics.mapping2.basketAnalyticsForService
import app.analytics.mapping2.productsBusinessAnalytics
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.CheckoutStepAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.BeginCheckout
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.CheckoutProgress
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItemList
import app.plp.model.PlpItemData
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import javax.inject.Inject

/**
 * Every event built here uses the screen class "checkout", with the screen name "basket",
 * "basket-vide" or "choix-slot". The application context is kept only to be passed to the
 * AppsFlyer manager.
 */
class CheckoutStep1Analytics @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext val context: Context,
    private val analyticManager: AnalyticGlobalDispatcher,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager
) {
    companion object {
        /**
         * Maximum number of products per paged event. With 23 products, the paged methods send
         * pages of 10, 10 and 3, and the second page starts at offset 10.
         */
        const val PAGE_SIZE = 10
    }

    /**
     * Size of the product list last reported by trackBasketProductsViewed. It starts at 0, so a
     * first call with an empty list sends nothing. A later call whose list has the same count as
     * the previous one is skipped even if the products differ.
     */
    private var lastBasketSize = 0
    /**
     * Set once trackCrossSellView has run. Nothing in this class sets it back to false, so
     * cross-sell list events go out at most once per instance.
     */
    private var crossSellSent = false

    /**
     * Sends one CheckoutProgress event at the first checkout step for each page of products. It
     * sends nothing when the list is empty, because chunked then yields no pages.
     */
    fun trackBasketPages(
        totalPriceService: Float,
        basket: Basket,
        basketProductConsolidated: List<BasketProductConsolidated>
    ) {
        // Computed once from the whole list, so every page carries the same basket-wide business
        // value rather than one derived from its own products.
        val productsBusiness =
            basketProductConsolidated.map { it.productPlp }.productsBusinessAnalytics()
        basketProductConsolidated.map { it.productPlp }
            .chunked(PAGE_SIZE)
            .forEachIndexed { index, productPlpData ->
                val basketBusiness = basket.basketAnalytics()
                // startIndex is the number of products on earlier pages; page index 2 starts at
                // 20, so numbering continues across events.
                val products = productPlpData.toEcommerceItemList(
                    startIndex = (PAGE_SIZE * index),
                    dimensionValue = ProductSourceAnalytics.CLASSIC
                )
                // basketSize is left null, and totalPrice is the caller's figure rather than a sum
                // of this page's items.
                analyticManager.sendEcommerceEvent(
                    CheckoutProgress(
                        screenClass = "checkout",
                        screenName = "basket",
                        checkoutStep = CheckoutStepAnalytics.FIRST,
                        totalPrice = totalPriceService,
                        basketType = basketBusiness,
                        basketBusiness = productsBusiness,
                        basketSize = null,
                        items = products
                    )
                )
            }
    }

    /**
     * Sends the slot-choice event at the second checkout step. It carries no items and no basket
     * type, and its business value is fixed at NON_FOOD whatever the basket holds.
     */
    fun trackSlotChoice(totalPriceService: Float) {
        analyticManager.sendEcommerceEvent(
            CheckoutProgress(
                screenClass = "checkout",
                screenName = "choix-slot",
                checkoutStep = CheckoutStepAnalytics.SECOND,
                totalPrice = totalPriceService,
                basketType = null,
                basketBusiness = BasketBusinessAnalytics.NON_FOOD,
                basketSize = null,
                items = emptyList(),
            )
        )
    }

    fun trackEmptyBasket() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "vider-panier"
        )
    }

    /**
     * The promo code click and the promo code success share the action "checkout-progress" and
     * differ only by label.
     */
    fun trackPromoCodeClick() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "checkout-progress",
            eventLabel = "ajouter-code-promo"
        )
    }

    /**
     * The label joins a fixed prefix and the entered code with a pipe, so the code "ABC" gives
     * "failure-case-discount-code|ABC".
     */
    fun trackPromoCodeFailure(promoCode: String) {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "voucher-fail",
            eventLabel = "failure-case-discount-code|$promoCode"
        )
    }

    fun trackPromoCodeSuccess() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "checkout-progress",
            eventLabel = "code-promo-ok"
        )
    }

    fun trackBasketValidation() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "valider-panier"
        )
    }

    /**
     * Sends three events per page of products: ViewItemList, ViewCart and BeginCheckout, all with
     * the same page items. For 23 products, that is three pages and nine events.
     */
    fun trackBasketProductsViewed(
        basketProductsConsolidated: List<BasketProductConsolidated>,
        totalPriceService: Float,
        basket: Basket,
        isMultiBasket: Boolean
    ) {
        // Only a change in the number of products lets the events through, so repeated emissions
        // of a list with the same size send nothing.
        if (basketProductsConsolidated.size == lastBasketSize) {
            return
        }

        // Positions are one-based and global across pages. The first item of the second page
        // (index 1, i 0) gets 0 + 1 * 10 + 1 = 11. Each product's stored quantity is passed as
        // offset.
        basketProductsConsolidated.chunked(PAGE_SIZE).forEachIndexed { index, page ->
            val productsAnalytics = page.mapIndexed { i, product ->
                product.productPlp.toEcommerceItem(position = i + index * PAGE_SIZE + 1, offset = product.quantity, productSource = ProductSourceAnalytics.CLASSIC
                )
            }

            analyticManager.sendEcommerceEvent(
                ViewItemList(
                    screenClass = "checkout",
                    screenName = "basket",
                    itemListName = "basket",
                    items = productsAnalytics
                )
            )
            // ViewCart and BeginCheckout repeat the basket-wide total, basket type and business
            // value on every page while their items change. productsBusinessAnalytics() is
            // recomputed over the whole list on each page.
            analyticManager.sendEcommerceEvent(
                ViewCart(
                    screenClass = "checkout",
                    screenName = "basket",
                    totalPrice = totalPriceService,
                    basketType = basket.basketAnalytics(),
                    basketBusiness = basketProductsConsolidated.map { it.productPlp }
                        .productsBusinessAnalytics(),
                    isMultiBasket = isMultiBasket,
                    items = productsAnalytics
                )
            )
            analyticManager.sendEcommerceEvent(
                BeginCheckout(
                    screenClass = "checkout",
                    screenName = "basket",
                    checkoutStep = CheckoutStepAnalytics.FIRST,
                    totalPrice = totalPriceService,
                    basketType = basket.basketAnalytics(),
                    basketBusiness = basketProductsConsolidated.map { it.productPlp }
                        .productsBusinessAnalytics(),
                    isMultiBasket = isMultiBasket,
                    items = productsAnalytics
                )
            )
        }
        // Recorded only after every page has been sent, so the guard above compares against the
        // list last reported.
        lastBasketSize = basketProductsConsolidated.size
    }

    /**
     * Sends one ViewItemList per page on the "cross" list, with RECOMMENDATION as the source.
     * startIndex follows the same page arithmetic as trackBasketPages.
     */
    fun trackCrossSellView(basketProductConsolidated: List<BasketProductConsolidated>) {
        if (crossSellSent) {
            return
        }
        basketProductConsolidated.map { it.productPlp }.chunked(PAGE_SIZE).forEachIndexed { index, page ->
            analyticManager.sendEcommerceEvent(
                ViewItemList(
                    screenClass = "checkout",
                    screenName = "basket",
                    itemListName = "cross",
                    items = page.toEcommerceItemList(
                        startIndex = index * PAGE_SIZE,
                        dimensionValue = ProductSourceAnalytics.RECOMMENDATION
                    )
                )
            )
        }
        // Set even when the list was empty and no event went out, so an empty first call also
        // blocks later cross-sell events.
        crossSellSent = true
    }

    /**
     * Both arguments may be null. Every value read from them falls back instead of failing, so the
     * permanent values and the screen view are still sent.
     */
    fun trackBasketSummary(
        basket: Basket?,
        serviceSelection: ServiceSelection?
    ) {
        // The null-safe chains turn a missing basket, reference or store into an empty string
        // through orEmpty().
        val cartId = basket?.reference?.id.orEmpty()
        val store = serviceSelection?.store?.storeId.orEmpty()
        val storeFormat = serviceSelection?.store?.format.orEmpty()
        // These permanent values are set before the screen view below is sent, and they use the
        // same cart ID as the screen parameters.
        analyticManager.setPermanentValues(
            mapOf(
                "cart_ID" to cartId,
                "favoris_storeID" to store,
                "favoris_storeFormat" to storeFormat,
            )
        )
        // When basket or bffOffers is null, the count is null and orZero() supplies the value; all
        // three counts behave this way. An offer with any other availability is counted in none of
        // them but still counts in list_size_product.
        val availableProducts =
            basket?.bffOffers?.count { offer: Offer ->
                offer.availability == OfferAvailability.AVAILABLE
            }.orZero()
        val unavailableProducts =
            basket?.bffOffers?.count { offer: Offer ->
                offer.availability == OfferAvailability.UNAVAILABLE ||
                    offer.availability == OfferAvailability.NOT_IN_STORE
            }.orZero()
        // NOT_IN_STORE offers are counted both here and in unavailableProducts, so the subtraction
        // below leaves only the UNAVAILABLE ones.
        val unavailableProductsA =
            basket?.bffOffers?.count { offer: Offer ->
                offer.availability == OfferAvailability.NOT_IN_STORE
            }.orZero()
        // Example: 5 UNAVAILABLE offers and 2 NOT_IN_STORE offers give 7 - 2 = 5.
        val unavailableProductsS = unavailableProducts - unavailableProductsA

        // Without a selected store service, the service ID falls back to the literal
        // "STORE_VIRTUEL".
        val storeServiceAs = serviceSelection?.storeService?.serviceId ?: "STORE_VIRTUEL"
        // May be null, and is passed to basketAnalyticsForService as it is.
        val storeServiceCodeAS = serviceSelection?.storeService?.storeServiceType
        val basketBusiness = basket?.basketAnalyticsForService(storeServiceCodeAS)?.value.orEmpty()


        // The counts here are sent as integers, while trackBasketUpdated sends the same keys as
        // strings.
        analyticManager.sendScreenView(
            screenClass = "checkout",
            screenName = "basket",
            screenParameters = mapOf(
                "cart_ID" to cartId,
                "cart_storeService" to storeServiceAs,
                "list_name_product" to "basket",
                "list_size_product" to basket?.bffOffers?.count().orZero(),
                "list_size_productDispo" to availableProducts,
                "list_size_productIndispo" to unavailableProducts,
                "list_size_productIndispoA" to unavailableProductsA,
                "list_size_productIndispoS" to unavailableProductsS,
                "panier_type" to basketBusiness,
            )
        )
    }

    /**
     * Gives the same availability breakdown as trackBasketSummary, but it reads each consolidated
     * product's displayed offer instead of the basket's offers, and the caller supplies the basket
     * type.
     */
    fun trackBasketUpdated(list: List<BasketProductConsolidated>, analyticBasketType: BasketTypeAnalytics?) {

        // A product whose getOfferDisplayed() is null matches none of the three counts. Example: 4
        // products, with 2 AVAILABLE, 1 NOT_IN_STORE and 1 with no displayed offer, give size 4,
        // Dispo 2, Indispo 1, IndispoA 1 and IndispoS 0.
        val availableProducts = list.count { consolidated ->
            consolidated.productPlp.getOfferDisplayed()?.availability == OfferAvailability.AVAILABLE
        }

        val unavailableProducts = list.count { consolidated ->
            consolidated.productPlp.getOfferDisplayed()?.availability == OfferAvailability.UNAVAILABLE ||
                consolidated.productPlp.getOfferDisplayed()?.availability == OfferAvailability.NOT_IN_STORE
        }

        val unavailableProductsA = list.count { consolidated ->
            consolidated.productPlp.getOfferDisplayed()?.availability == OfferAvailability.NOT_IN_STORE
        }

        val unavailableProductsS = unavailableProducts - unavailableProductsA

        analyticManager.sendScreenView(
            screenClass = "checkout",
            screenName = "basket",
            screenParameters = mapOf(
                "list_name_product" to "basket",
                "list_size_product" to list.size.toString(),

                "list_size_productDispo" to availableProducts.toString(),
                "list_size_productIndispo" to unavailableProducts.toString(),
                "list_size_productIndispoA" to unavailableProductsA.toString(),
                "list_size_productIndispoS" to unavailableProductsS.toString(),
                "panier_type" to analyticBasketType?.value.orEmpty()
            )
        )

        // The AppsFlyer view-cart event is sent after the screen view, from the same list.
        tagAppsFlyerScreenBasket(list)
    }

    fun trackEmptyBasketView() {
        analyticManager.sendScreenView(
            screenClass = "checkout",
            screenName = "basket-vide"
        )
    }

    /**
     * index becomes the position unchanged, so the caller decides the numbering. The item's offset
     * is the product's stored quantity.
     */
    fun trackCrossProductClick(
        basketProductConsolidated: BasketProductConsolidated,
        isOneAdProduct: Boolean,
        index: Int
    ) {
        // isOneAdProduct chooses SPONSORED over RECOMMENDATION. trackCrossProductOffer makes the
        // same choice from the product's own field instead of a parameter.
        val source: ProductSourceAnalytics =
            if (isOneAdProduct) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.RECOMMENDATION
        val productAnalytics = basketProductConsolidated.productPlp.toEcommerceItem(position = index, offset = basketProductConsolidated.quantity, productSource = source
        )
        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = "checkout",
                screenName = "basket",
                itemListName = "cross",
                item = productAnalytics
            )
        )

    }

    /**
     * Sends an AddToCart on the "cross" list. The quantity argument both prices the item and
     * becomes its offset, in place of the product's stored quantity.
     */
    fun trackCrossProductImpression(
        basketProductConsolidated: BasketProductConsolidated,
        isOneAdProduct: Boolean,
        quantity: Int,
        index: Int
    ) {
        val source: ProductSourceAnalytics =
            if (isOneAdProduct) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.RECOMMENDATION
        // Without a displayed offer, the price falls back to 0f and the event is still sent.
        val price = basketProductConsolidated.productPlp.getOfferDisplayed()?.getDisplayablePriceForAnalytics(quantity) ?: 0f

        analyticManager.sendEcommerceEvent(
            AddToCart(
                screenClass = "checkout",
                screenName = "basket",
                itemListName = "cross",
                totalPrice = price,
                item = basketProductConsolidated.productPlp.toEcommerceItem(position = index, offset = quantity, productSource = source)
            )
        )


    }

    /**
     * Sends a SelectItem on the "basket" list, with CLASSIC as the source and the stored quantity
     * as offset.
     */
    fun trackBasketProductView(basketProductConsolidated: BasketProductConsolidated, index: Int) {
        val productAnalytics = basketProductConsolidated.productPlp.toEcommerceItem(position = index, offset = basketProductConsolidated.quantity, productSource = ProductSourceAnalytics.CLASSIC
        )
        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = "checkout",
                screenName = "basket",
                itemListName = "basket",
                item = productAnalytics
            )
        )

    }

    /**
     * Sends an AddToCart for a basket product. The price and the offset both come from the
     * quantity argument, and the price is 0f when no offer is displayed.
     */
    fun trackBasketProductImpression(
        basketProductConsolidated: BasketProductConsolidated,
        quantity: Int,
        index: Int
    ) {
        val price = basketProductConsolidated.productPlp.getOfferDisplayed()?.getDisplayablePriceForAnalytics(quantity) ?: 0f
        val productAnalytics = basketProductConsolidated.productPlp.toEcommerceItem(position = index, offset = quantity, productSource = ProductSourceAnalytics.CLASSIC
        )
        analyticManager.sendEcommerceEvent(
            AddToCart(
                screenClass = "checkout",
                screenName = "basket",
                itemListName = "basket",
                totalPrice = price,
                item = productAnalytics
            )
        )
    }

    /**
     * Sends a RemoveFromCart on the "basket" list, with the same price and item rules as
     * trackBasketProductImpression.
     */
    fun trackBasketProductOffer(
        basketProductConsolidated: BasketProductConsolidated,
        quantity: Int,
        index: Int
    ) {
        val price = basketProductConsolidated.productPlp.getOfferDisplayed()?.getDisplayablePriceForAnalytics(quantity) ?: 0f
        val productAnalytics = basketProductConsolidated.productPlp.toEcommerceItem(position = index, offset = quantity, productSource = ProductSourceAnalytics.CLASSIC
        )
        analyticManager.sendEcommerceEvent(
            RemoveFromCart(
                screenClass = "checkout",
                screenName = "basket",
                itemListName = "basket",
                totalPrice = price,
                item = productAnalytics
            )
        )
    }

    /**
     * Sends a RemoveFromCart on the "cross" list. The source comes from the product's
     * isOneAdProduct field rather than from an argument.
     */
    fun trackCrossProductOffer(
        basketProductConsolidated: BasketProductConsolidated,
        quantity: Int,
        index: Int
    ) {
        val price = basketProductConsolidated.productPlp.getOfferDisplayed()?.getDisplayablePriceForAnalytics(quantity) ?: 0f
        val productAnalytics = basketProductConsolidated.productPlp.toEcommerceItem(position = index, offset = quantity, productSource = if (basketProductConsolidated.isOneAdProduct) {
                ProductSourceAnalytics.SPONSORED
            } else {
                ProductSourceAnalytics.RECOMMENDATION
            }
        )
        analyticManager.sendEcommerceEvent(
            RemoveFromCart(
                screenClass = "checkout",
                screenName = "basket",
                itemListName = "cross",
                totalPrice = price,
                item = productAnalytics
            )
        )
    }

    /**
     * The message is sent unchanged as the event label.
     */
    fun trackValidationErrors(message: String) {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "erreurs-validation-basket",
            eventLabel = message
        )
    }

    /**
     * The three age-information methods differ only in their event action: error, validation and
     * display.
     */
    fun trackAgeInfoError() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "information-18ans-erreur"
        )
    }

    fun trackAgeInfoValidated() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "information-18ans-validation"
        )
    }

    fun trackAgeInfoDisplayed() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "information-18ans-affichage"
        )
    }

    /**
     * Sent from the "basket-vide" screen. A null basket type gives an empty panier_type.
     */
    fun trackStartShopping(analyticBasketType: BasketTypeAnalytics?) {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket-vide",
            eventCategory = "ecommerce",
            eventAction = "commencer-courses",
            eventParameters = mapOf(
                "panier_type" to analyticBasketType?.value.orEmpty()
            )
        )
    }

    /**
     * Sends two events in order, SelectItem and then AddToWishlist, each with its own item built
     * from the same product and position. No offset is passed, and the price is taken without a
     * quantity, unlike the quantity-based methods above.
     */
    fun trackBasketProductDetail(
        basketProductConsolidated: BasketProductConsolidated,
        index: Int
    ) {
        val list = basketProductConsolidated.productPlp.toEcommerceItem(position = index, productSource = ProductSourceAnalytics.CLASSIC
        )
        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = "checkout",
                screenName = "basket",
                itemListName = "basket",
                item = list
            )
        )
        val price = basketProductConsolidated.productPlp.getOfferDisplayed()?.getDisplayablePriceForAnalytics() ?: 0f
        analyticManager.sendEcommerceEvent(
            AddToWishlist(
                screenClass = "checkout",
                screenName = "basket",
                itemListName = "basket",
                totalPrice = price,
                item = basketProductConsolidated.productPlp.toEcommerceItem(position = index, productSource = ProductSourceAnalytics.CLASSIC
                )
            )
        )

    }

    /**
     * Sends a RemoveFromWishlist that carries only a price and no item. The price is 0f when no
     * offer is displayed.
     */
    fun trackBasketProductPrice(basketProductConsolidated: BasketProductConsolidated) {
        val price = basketProductConsolidated.productPlp.getOfferDisplayed()?.getDisplayablePriceForAnalytics() ?: 0f
        analyticManager.sendEcommerceEvent(
            RemoveFromWishlist(
                screenClass = "checkout",
                screenName = "basket",
                itemListName = "basket",
                totalPrice = price
            )
        )
    }

    fun trackSubstitution() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "substitution"
        )
    }

    fun trackUnavailableProducts() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "voir-produits-indisponibles"
        )
    }

    fun trackDeliveryToast() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "toaster-affichage",
            eventAction = "livraison-a-5-au-lieu-de-8"
        )
    }

    /**
     * Only the list size is reported, as a string parameter; the products themselves are not sent.
     */
    fun trackCrossSellCart(list: List<PlpItemData>) {
        analyticManager.sendInteraction(
            screenClass = "checkout", screenName = "basket",
            eventCategory = "ecommerce", eventAction = "crossell-cart",
            eventLabel = "produits-du-moment",
            eventParameters = mapOf("list_size_product" to list.size.toString())
        )
    }

    /**
     * The index is sent as the label, in text form.
     */
    fun trackMixedBlock(index: Int) {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "bloc-panachage",
            eventLabel = "$index"
        )
    }
    /**
     * Maps the basket type, service type and express-pickup flag to a source label; nothing in
     * this class calls it. BASKET_V4_DRIVE with DELIVERY gives "livraison", and with any other or
     * a null service type gives "drive". Express delivery and marketplace baskets ignore the other
     * two arguments. Any other or a null basket type gives "retrait-express" when expressPickup is
     * true, and an empty string otherwise.
     */
    fun resolveBasketSource(
        basketType: BasketType?,
        serviceType: BasketServiceType?,
        expressPickup: Boolean
    ): String {
        return when (basketType) {
            BasketType.BASKET_V4_DRIVE -> {
                if (serviceType == BasketServiceType.DELIVERY) "livraison" else "drive"
            }

            BasketType.BASKET_V4_EXPRESS_DELIVERY -> "lex"
            BasketType.BASKET_V4_MARKETPLACE -> "market"
            else -> {
                if (expressPickup) "retrait-express" else ""
            }
        }

    }

    /**
     * Builds pipe-separated strings in list order for product IDs, totals and quantities, so
     * entries line up by position: quantities 2 and 1 give "2|1". A null list turns each field
     * into an empty string, and the currency is always "EUR".
     */
    fun tagAppsFlyerScreenBasket(basketProductsConsolidated: List<BasketProductConsolidated>?) {
        val productIds =
            basketProductsConsolidated?.joinToString("|") { it.productPlp.gtin.value }
        val productPrices =
            basketProductsConsolidated?.joinToString("|") { "${it.offerTotalAmount}" }
        val productQuantities = basketProductsConsolidated?.joinToString("|") { "${it.quantity}" }
        // The application context injected into the class is the one passed here.
        appsFlyerTrackingManager.trackAppsFlyerEvent(
            context,
            "af_view_cart",
            mapOf(
                "af_content_id" to (productIds ?: ""),
                "af_price" to (productPrices ?: ""),
                "af_currency" to "EUR",
                "af_quantity" to (productQuantities ?: "")
            )
        )
    }
}
