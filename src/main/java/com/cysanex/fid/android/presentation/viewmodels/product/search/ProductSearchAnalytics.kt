/*
 * Sends the search screen's events to the global dispatcher, and sends adding to the basket to
 * AppsFlyer as well. Every dispatcher event uses the same class and name constants. The ecommerce
 * events also use the screen name as their item list name and tag items with the CLASSIC product
 * source. reset, like the other empty bodies, can be called at any time without effect.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search

import android.content.Context
import com.cysanex.fid.android.catalogs.presentation.models.getPriceForAnalytics
import com.cysanex.fid.android.core.type.SearchType
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.extension.getAnalyticTag
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItem
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Analytics of the product search screen: its screen view, the suggestion clicks, and the basket and product
 * events of its results, under the search screen's class ("search", as the search result list's analytics
 * name it) and the name of the screen before a search ("search", search type "classic"). The back,
 * search-with-list, opened, submitted and scan-search events are named by no file: they send nothing.
 */
class ProductSearchAnalytics @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticManager: AnalyticGlobalDispatcher,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager,
) {

    /**
     * search_type is always classic here.
     */
    fun trackScreenView() {
        analyticManager.sendScreenView(SCREEN_CLASS, SCREEN_NAME, mapOf("search_type" to "classic"))
    }

    /**
     * The action comes from the suggestion's analytic tag and the label is its text.
     */
    fun trackSearchSuggestion(suggestion: SuggestionModel) {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            eventAction = suggestion.getAnalyticTag(),
            eventLabel = suggestion.text,
        )
    }

    fun trackAddToCart(product: ProductPlp, position: Int, quantity: Int) {
        // Without a displayed offer nothing is sent at all, neither the AppsFlyer event nor the
        // ecommerce one.
        val offer = product.getOfferDisplayed() ?: return
        // Every AppsFlyer value is a string; the currency is fixed to EUR, and a missing category
        // gives an empty content type.
        appsFlyerTrackingManager.trackEvent(
            context,
            "af_add_to_cart",
            mapOf(
                "af_add_to_cart" to "Oui",
                "af_content_id" to product.gtin.value,
                "af_quantity" to quantity.toString(),
                "af_currency" to "EUR",
                "af_content_type" to product.category?.name.orEmpty(),
            ),
        )
        // totalPrice is the offer's price for the given quantity, and the item's quantity is
        // overwritten with that same quantity.
        analyticManager.sendEcommerceEvent(
            AddToCart(
                screenClass = SCREEN_CLASS,
                screenName = SCREEN_NAME,
                itemListName = SCREEN_NAME,
                totalPrice = offer.getPriceForAnalytics(quantity),
                item = product.toEcommerceItem(position, productSource = ProductSourceAnalytics.CLASSIC).copy(quantity = quantity),
            )
        )
    }

    /**
     * Takes quantity before position, unlike trackAddToCart. Like it, this sends nothing without a
     * displayed offer, and it sends no AppsFlyer event.
     */
    fun trackRemoveFromCart(product: ProductPlp, quantity: Int, position: Int) {
        val offer = product.getOfferDisplayed() ?: return
        analyticManager.sendEcommerceEvent(
            RemoveFromCart(
                screenClass = SCREEN_CLASS,
                screenName = SCREEN_NAME,
                itemListName = SCREEN_NAME,
                totalPrice = offer.getPriceForAnalytics(quantity),
                item = product.toEcommerceItem(position, productSource = ProductSourceAnalytics.CLASSIC).copy(quantity = quantity),
            )
        )
    }

    /**
     * Needs no displayed offer and carries no quantity or price.
     */
    fun trackProductClick(product: ProductPlp, position: Int) {
        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = SCREEN_CLASS,
                screenName = SCREEN_NAME,
                itemListName = SCREEN_NAME,
                item = product.toEcommerceItem(position, productSource = ProductSourceAnalytics.CLASSIC),
            )
        )
    }

    fun trackSearchOpened(searchType: SearchType) = Unit

    fun trackSearch(searchType: SearchType) = Unit

    fun trackSearchSubmitted() = Unit

    fun trackSearchWithList() = Unit

    fun trackBackPressed() = Unit

    fun reset() = Unit

    private companion object {
        const val SCREEN_CLASS = "search"
        const val SCREEN_NAME = "search"
    }
}
