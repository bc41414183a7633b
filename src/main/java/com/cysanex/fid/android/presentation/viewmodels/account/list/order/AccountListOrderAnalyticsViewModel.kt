/*
 * Sends analytics for the order list shown under the account screen and the basket builder,
 * turning product actions into ecommerce models or plain interaction and screen-view events. Each
 * public method maps its ParentScreen through screenPath and screenAction, which fill the first
 * three positional arguments of every model (the action string goes in twice). Prices come from
 * the product's displayed offer and fall back to 0 when there is none. The private extensions at
 * the end put the dispatcher's send calls in the trackModel, trackEvent and trackScreenView form
 * used here, and one method posts to the AppsFlyer manager instead. The class holds no state, so
 * its methods may be called in any order.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order

import android.content.Context
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddAllToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AnalyticsEcommerceEventModel
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItem
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItemList
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePrice as discountedPrice
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePriceForAnalytics as quantityPrice
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed as findOffer
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.presentation.ui.account.list.AccountListFragment.ParentScreen
import com.cysanex.fid.android.shared.extension.formatToFloat
import javax.inject.Inject

class AccountListOrderAnalyticsViewModel @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager
) {
    /**
     * As an expression, this when must cover every ParentScreen case, so a new case needs a branch
     * here and in screenAction.
     */
    private fun screenPath(screen: ParentScreen) = when (screen) {
        ParentScreen.BASKET_BUILDER -> "mes-produits"
        ParentScreen.ACCOUNT_LIST -> "mon-compte"
    }

    private fun screenAction(screen: ParentScreen) = when (screen) {
        ParentScreen.BASKET_BUILDER -> "ma-derniere-commande"
        ParentScreen.ACCOUNT_LIST -> "commander-a-nouveau"
    }

    /**
     * The total price is the offer's price for the chosen quantity, and the same quantity is
     * passed as the item's offset.
     */
    fun trackProductAdded(product: ProductPlp, from: ParentScreen, quantity: Int, position: Int) {
        val offer = product.findOffer()
        val price = offer?.let { it.quantityPrice(quantity) } ?: 0f
        analyticManager.trackModel(
            AddToCart(
                screenPath(from),
                screenAction(from),
                screenAction(from),
                totalPrice = price,
                item = product.toEcommerceItem(
                    position = position,
                    offset = quantity,
                    productSource = ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }

    /**
     * Always reports under the account-list strings, whatever screen the list is shown on: first
     * an interaction, then one AddAllToCart model for every product.
     */
    fun trackAddAllToCart(productListNotInBasket: List<ProductPlp>) {
        analyticManager.trackEvent(screenPath = "mon-compte", pageSection = "commander-a-nouveau", category = "mon-compte", label = "tout-ajouter-au-panier")

        // AddToCart with list of products
        var value = 0.0
        // Sums each product's displayed offer price, and a product without an offer adds 0. For
        // example, offers of 2.5 and 1.0 plus one product with no offer give 3.5.
        productListNotInBasket.forEach { product ->
            val offer = product.findOffer()
            value += offer?.discountedPrice() ?: 0.0
        }

        val price = value.formatToFloat()
        // Uses the same arguments as the first chunk in trackProductListViewed, so the whole list
        // goes out as one item list with a zero offset.
        val products = productListNotInBasket.toEcommerceItemList(
            1,
            0,
            ProductSourceAnalytics.CLASSIC
        )

        analyticManager.trackModel(
            AddAllToCart(
                screenClass = "mon-compte",
                screenName = "commander-a-nouveau",
                itemListName = "commander-a-nouveau-all",
                totalPrice = price,
                items = products
            )
        )
    }

    /**
     * Takes the same inputs and builds the same price and item as trackProductAdded, but wraps
     * them in a RemoveFromCart model.
     */
    fun trackProductSelected(
        product: ProductPlp,
        from: ParentScreen,
        quantity: Int,
        position: Int
    ) {
        val offer = product.findOffer()
        val price = offer?.let { it.quantityPrice(quantity) } ?: 0f
        analyticManager.trackModel(
            RemoveFromCart(
                screenPath(from),
                screenAction(from),
                screenAction(from),
                totalPrice = price,
                item = product.toEcommerceItem(
                    position = position,
                    offset = quantity,
                    productSource = ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }

    /**
     * Sends a plain interaction under the "ecommerce" category, placed on the caller's screen.
     */
    fun trackNoThanks(from: ParentScreen) {
        analyticManager.trackEvent(
            screenPath = screenPath(from),
            pageSection = screenAction(from),
            category = "ecommerce",
            label = "non-merci"
        )
    }

    /**
     * The SelectItem model carries no price, and its item gets no quantity offset, only the list
     * position.
     */
    fun trackProductDetail(product: ProductPlp, from: ParentScreen, position: Int) {
        analyticManager.trackModel(
            SelectItem(
                screenPath(from),
                screenAction(from),
                screenAction(from),
                item = product.toEcommerceItem(
                    position = position,
                    productSource = ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }

    /**
     * Uses fixed basket-builder strings, so the event looks the same from either parent screen.
     */
    fun trackViewAllOrders() {
        analyticManager.trackEvent(
            screenPath = "mes-produits",
            pageSection = "ma-derniere-commande",
            category = "mes-produits",
            label = "voir-toutes-mes-commandes"
        )
    }

    /**
     * The item is built without a quantity offset, unlike the cart events.
     */
    fun trackOfferAdded(product: ProductPlp, from: ParentScreen, position: Int) {
        val offer = product.findOffer()
        // The price field carries the offer's displayed price, as the other wishlist events send
        // it (no discount percent stands in this version). It is 0 when there is no offer.
        val price = offer?.let { it.quantityPrice() } ?: 0f
        analyticManager.trackModel(
            AddToWishlist(
                screenPath(from),
                screenAction(from),
                screenAction(from),
                price,
                item = product.toEcommerceItem(
                    position = position,
                    productSource = ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }

    /**
     * The model gets only the screen strings and the price, with no item attached.
     */
    fun trackOfferView(product: ProductPlp, from: ParentScreen) {
        val offer = product.findOffer()
        // The price field carries the displayed price, or 0 when there is no offer.
        val price = offer?.let { it.quantityPrice() } ?: 0f
        analyticManager.trackModel(
            RemoveFromWishlist(
                screenPath(from),
                screenAction(from),
                screenAction(from),
                price
            )
        )
    }

    fun trackBenefitClick(from: ParentScreen) {
        analyticManager.trackEvent(
            screenPath = screenPath(from),
            pageSection = screenAction(from),
            category = "ecommerce",
            label = "profite"
        )
    }

    /**
     * Every value in the map is a string, so the quantity is sent as text. The event name is the
     * same as the first key.
     */
    fun trackAppsFlyerAddToCart(context: Context, gtin: String, quantity: Int) {
        val afValues = mapOf(
            "af_add_to_cart" to "Oui",
            "af_content_id" to gtin,
            "af_quantity" to "$quantity",
            "af_content_type" to "product"
        )
        appsFlyerTrackingManager.trackEvent(context, "af_add_to_cart", afValues)
    }

    /**
     * Any screen other than BASKET_BUILDER falls into the account-list branch, and both branches
     * use the empty-list page sections.
     */
    fun trackEmptyListStart(from: ParentScreen) {
        if (from == ParentScreen.BASKET_BUILDER) {
            analyticManager.trackEvent(screenPath = "mes-produits", pageSection = "ma-derniere-commande-vide", category = "mes-produits", label = "commencer-mes-courses")
        } else {
            analyticManager.trackEvent(screenPath = "mon-compte", pageSection = "commander-a-nouveau-vide", category = "mon-compte", label = "commencer-mes-courses")
        }
    }

    /**
     * Sends one screen view, then the list in chunks. For example, 23 products give chunks of 10,
     * 10 and 3 with offsets 0, 10 and 20. An empty list sends the screen view and no ViewItemList.
     */
    fun trackProductListViewed(productList: List<ProductPlp>, from: ParentScreen) {
        // Only the account-list screen view adds the product count as a custom parameter.
        if (from == ParentScreen.BASKET_BUILDER) {
            analyticManager.trackScreenView(screenPath = "mes-produits", pageSection = "ma-derniere-commande")
        } else {
            analyticManager.trackScreenView(screenPath = "mon-compte", pageSection = "commander-a-nouveau", customParams = mapOf("list_size_product" to productList.size))
        }
        // One list event per chunk of 10 products, offset by the chunk's start index
        productList.chunked(10).forEachIndexed { index, products ->
            analyticManager.trackModel(
                ViewItemList(
                    screenPath(from),
                    screenAction(from),
                    itemListName = screenAction(from),
                    items = products.toEcommerceItemList(1, index * 10, ProductSourceAnalytics.CLASSIC)
                )
            )
        }
    }
}

/** The dispatcher's calls in the form this class writes them: models, interactions (the label is the action) and screen views. */
private fun AnalyticGlobalDispatcher.trackModel(model: AnalyticsEcommerceEventModel) = sendEcommerceEvent(model)

/**
 * screenPath becomes the dispatcher's screenClass and pageSection becomes its screenName, matching
 * the argument order of the ecommerce models.
 */
private fun AnalyticGlobalDispatcher.trackEvent(screenPath: String, pageSection: String, category: String, label: String) =
    sendInteraction(screenClass = screenPath, screenName = pageSection, eventCategory = category, eventAction = label)

/**
 * Parameters default to an empty map, so callers pass customParams only when they have extra
 * values.
 */
private fun AnalyticGlobalDispatcher.trackScreenView(screenPath: String, pageSection: String, customParams: Map<String, Any?> = emptyMap()) =
    sendScreenView(screenClass = screenPath, screenName = pageSection, screenParameters = customParams)
