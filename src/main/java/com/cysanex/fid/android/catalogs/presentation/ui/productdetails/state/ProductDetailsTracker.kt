/*
 * Sends the Product Details screen's analytics to two sinks: the AnalyticGlobalDispatcher, which
 * gets plain events, typed ecommerce models and screen views, and AppsFlyer, which gets events
 * tagged with the application context. The drive flag picks the drive or store label through
 * screenNameFor, and most calls pair that label with the fixed screenName constant.
 * trackCatalogProductView chains three sends: an AppsFlyer content view, then a screen view that
 * resets the tracking context, then a ViewItem model. The class keeps no mutable state, so callers
 * may invoke its methods in any order.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import android.content.Context
import app.analytics.AppsFlyerTrackingManager
import mapping.toAnalyticsProduct
import offers.availabilityOf
import offers.discountValueText
import offers.totalPrice
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.analytics.data.analytics.booleanToFlag
import com.cysanex.fid.android.analytics.data.analytics.pageLabel
import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.shared.extension.normalized
import analytics.ecommerce.AddToCart
import analytics.ecommerce.AddToWishlist
import analytics.ecommerce.RemoveFromCart
import analytics.ecommerce.RemoveFromWishlist
import analytics.ecommerce.ViewItem
import di.ApplicationContext
import javax.inject.Inject

/**
 * Owns every analytics call for the Product Details screen.
 */
class ProductDetailsTracker @Inject constructor(
    private val analyticsManager: AnalyticGlobalDispatcher,
    @ApplicationContext private val context: Context,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager
) {

    /**
     * Most model calls here pass it as pageTitle, but trackSiteExit and trackPriceView pass it as
     * screenName and put screenNameFor(drive) in the page title slot.
     */
    private val screenName = "catalogues-product-details"

    /** `catalogues-drive-fiche-produit` / `catalogues-magasin-fiche-produit`. */
    fun screenNameFor(drive: Boolean): String =
        if (drive) "catalogues-drive-fiche-produit"
        else "catalogues-magasin-fiche-produit"

    /**
     * Only the page title depends on drive; the event and category strings are the same for both
     * modes.
     */
    fun trackSiteExit(drive: Boolean) {
        analyticsManager.trackEvent(
            pageTitle = screenNameFor(drive),
            screenName = screenName,
            event = "product-details",
            category = "sortie-site"
        )
    }

    /**
     * A product without a category sends an empty af_content_type instead of null, and the price
     * is sent as the text from discountValueText rather than as a number.
     */
    fun trackContentView(product: Product, offer: Offer) {
        appsFlyerTrackingManager.trackEvent(
            context,
            "af_content_view",
            mapOf(
                "af_content_view" to product.name,
                "af_content_id" to offer.ean,
                "af_quantity" to offer,
                "af_currency" to "EUR",
                "af_content_type" to (product.category?.name ?: ""),
                "af_price" to discountValueText(offer)
            )
        )
    }

    fun trackProductImpression(
        product: Product,
        offer: Offer,
        drive: Boolean,
        antiInflationButton: Boolean
    ) {
        // The quantity is fixed at 1 because no quantity is chosen at impression time; the first
        // mapping argument is passed as null.
        val analyticsProduct =
            offer.toAnalyticsProduct(null, product, 1, antiInflationButton, drive)
        analyticsManager.trackModel(
            AddToWishlist(
                pageTitle = screenName,
                screenName = screenNameFor(drive),
                event = screenName,
                totalPrice = offer.totalPrice(),
                product = analyticsProduct,
            )
        )
    }

    fun trackAddToCart(
        product: Product,
        offer: Offer,
        quantity: Int,
        drive: Boolean,
        antiInflationButton: Boolean,
        recommendedProduct: Boolean
    ) {
        // AppsFlyer receives the caller's quantity as is, so adding 3 units sends af_quantity 3 in
        // one event, not three events.
        appsFlyerTrackingManager.trackEvent(
            context,
            "af_add_to_cart",
            mapOf(
                "af_content_id" to offer.ean,
                "af_quantity" to quantity,
                "af_currency" to "EUR",
                "af_content_type" to (product.category?.name ?: ""),
                "af_price" to discountValueText(offer)
            )
        )
        // The same quantity feeds both the analytics product and totalPrice, so the item line and
        // the total describe the same number of units.
        val analyticsProduct =
            offer.toAnalyticsProduct(null, product, quantity, antiInflationButton, drive)
        analyticsManager.trackModel(
            AddToCart(
                pageTitle = screenName,
                screenName = screenNameFor(drive),
                event = screenName,
                totalPrice = offer.totalPrice(quantity),
                product = analyticsProduct,
            )
        )
    }

    fun trackProductSelected(
        product: Product,
        offer: Offer,
        selectedQuantity: Int,
        drive: Boolean
    ) {
        // This method has no anti-inflation parameter, so the mapping always receives true here.
        val analyticsProduct =
            offer.toAnalyticsProduct(null, product, selectedQuantity, true, drive)
        analyticsManager.trackModel(
            RemoveFromCart(
                pageTitle = screenName,
                screenName = screenNameFor(drive),
                event = screenName,
                totalPrice = offer.totalPrice(selectedQuantity),
                product = analyticsProduct,
            )
        )
    }

    /**
     * This call and trackSeeMoreReviews share page title, screen name and event; only the category
     * string tells the two taps apart.
     */
    fun trackSeeReviews() {
        analyticsManager.trackEvent(
            pageTitle = "product-details",
            screenName = "fiche-produit",
            event = "notation",
            category = "voir-les-avis"
        )
    }

    fun trackSeeMoreReviews() {
        analyticsManager.trackEvent(
            pageTitle = "product-details",
            screenName = "fiche-produit",
            event = "notation",
            category = "voir-plus-d-avis"
        )
    }

    /**
     * No product model is attached; only the offer's total from the no-argument totalPrice call is
     * sent.
     */
    fun trackPriceView(offer: Offer, drive: Boolean) {
        analyticsManager.trackModel(
            RemoveFromWishlist(
                pageTitle = screenNameFor(drive),
                screenName = screenName,
                event = screenName,
                totalPrice = offer.totalPrice(),
            )
        )
    }

    /**
     * The lint rule on parameter count is silenced because the screen view needs eleven inputs.
     */
    @Suppress("LongParameterList")
    fun trackCatalogProductView(
        product: Product,
        offer: Offer,
        catalogName: String,
        storeFormat: CatalogStoreFormat?,
        catalogId: String,
        catalogOpKey: String,
        categoryName: String?,
        sourcePageNumber: Int?,
        drive: Boolean,
        antiInflationButton: Boolean,
        recommended: Boolean
    ) {
        // Runs first, so an AppsFlyer content view goes out on every catalog product view even
        // though the dispatcher calls follow.
        trackContentView(product = product, offer = offer)
        // Falls back to "undefined" when either the format or its label is null; otherwise the
        // label is passed through normalized().
        val formatLabel = storeFormat?.label?.normalized() ?: "undefined"
        // Yields "1" only when the offer is Available and the screen is in drive mode; an
        // available offer in store mode still reports "0".
        val isAvailable =
            if (availabilityOf(offer) == OfferAvailability.Available && drive) "1" else "0"
        // Null promotion names, promotion types and category names become empty strings, so every
        // key in the map always has a value.
        analyticsManager.trackScreenView(
            pageTitle = screenName,
            screenName = screenNameFor(drive),
            shouldResetTrackingContext = true,
            eventData = mapOf(
                "product_EAN" to offer.ean,
                "product_cdBase" to offer.ean.cdBase,
                "product_name" to product.name,
                "product_business" to "1",
                "product_promotionsName" to (offer.promotionsName ?: ""),
                "product_promotionsType" to (offer.promotionsType ?: ""),
                "screen_cat1Name" to (categoryName ?: ""),
                "catalogue_name" to catalogName,
                "catalogue_store_fomat" to formatLabel,
                "catalogue_id" to catalogId,
                "catalogue_op_key" to catalogOpKey,
                "product_availability" to isAvailable,
                "catalogue_page_number" to pageLabel(sourcePageNumber),
                "catalogue_reco_produit" to booleanToFlag(recommended)
            )
        )
        // The ViewItem is sent after the screen view and uses quantity 1, which matches the
        // no-argument totalPrice below.
        val analyticsProduct =
            offer.toAnalyticsProduct(null, product, 1, antiInflationButton, drive)
        analyticsManager.trackModel(
            ViewItem(
                pageTitle = screenName,
                screenName = screenNameFor(drive),
                event = screenName,
                totalPrice = offer.totalPrice(),
                product = analyticsProduct,
            )
        )
    }
}
