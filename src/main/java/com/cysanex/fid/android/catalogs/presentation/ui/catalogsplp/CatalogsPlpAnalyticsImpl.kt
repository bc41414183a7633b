/*
 * Sends analytics for the product list screens, both the department list and search results, to
 * the global analytics dispatcher, and also sends an AppsFlyer event when a product is added to
 * the basket. setAnalyticsValue stores the screen class and name that every later ecommerce event
 * reuses, so it should run before any tagging; until then the initial defaults go out. Screen
 * views for search and department lists build their own parameter maps, falling back to
 * "undefined" for a missing store format. tagOffersListLoaded keeps a count of products already
 * tagged, so list impressions go out only for newly loaded products, and resetPages or a new
 * setAnalyticsValue call clears that count.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp

import android.content.Context

import com.cysanex.fid.android.catalogs.presentation.models.getPriceForAnalytics
import com.cysanex.fid.android.catalogs.presentation.models.toPrice
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.model.ScreenType
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItem
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItemList
import com.cysanex.fid.android.shared.extension.toIntValue
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Holds per-screen analytics state, so one instance should serve a single list screen at a time;
 * calling setAnalyticsValue for another screen overwrites the class and name used by every later
 * event.
 */
class CatalogsPlpAnalyticsImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticManager: AnalyticGlobalDispatcher,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager,
) : CatalogsPlpAnalytics {

    // initialized with default values. Will be replaced when a real screen class is sent
    private var screenClass: String = ""
    private var screenName: String = ""

    // Number of loaded pages and number of products already tagged
    private var lastLoadedPage = 0
    /**
     * Cleared only by resetPages, which setAnalyticsValue also calls; after that, the next loaded
     * list is tagged from its first product.
     */
    private var lastSentProductBatch = 0

    /**
     * Used both as the stored screen class for department lists and directly in
     * sendDepartmentPlpScreenView, so both always match.
     */
    private val departmentPlpScreenClass = "catalogues-product-list"
    /**
     * Search screen views pass this constant directly rather than the stored screenClass, so they
     * are correct even before setAnalyticsValue runs.
     */
    private val searchPlpScreenClass = "catalogues-search"

    /**
     * Builds the AppsFlyer add-to-cart payload with a fixed currency and a fixed flag value;
     * quantity is sent as text, and a null productId is passed through unchanged.
     */
    private fun tagAppsFlyerActionBasketAdd(
        productId: String?,
        quantity: Int,
        contentType: String,
        price: String
    ) {
        appsFlyerTrackingManager.trackEvent(
            context,
            "af_add_to_cart",
            mapOf(
                "af_add_to_cart" to "Oui",
                "af_content_id" to productId,
                "af_quantity" to quantity.toString(),
                "af_currency" to "EUR",
                "af_content_type" to contentType,
                "af_price" to price,
            )
        )
    }

    /**
     * Sets which screen later ecommerce events are attributed to, then clears the tagged-product
     * count so the new screen's list is tagged in full.
     */
    override fun setAnalyticsValue(
        screenType: ScreenType,
        categoryName: String
    ) {
        screenClass = when (screenType) {
            ScreenType.PLPDEPARTMENT -> departmentPlpScreenClass
            ScreenType.PLPSEARCH -> searchPlpScreenClass
        }

        screenName = when (screenType) {
            // Only department lists use the category name, formatted here; search results always
            // get the same fixed name whatever the category argument is.
            ScreenType.PLPDEPARTMENT -> categoryName.formatForAnalytics()
            ScreenType.PLPSEARCH -> "resultats-recherche"
        }

        resetPages()
    }

    override fun resetPages() {
        lastSentProductBatch = 0
    }

    /**
     * Records the search screen before a query is run, under a generic "search" name with only the
     * search type.
     */
    override fun sendBeforeSearchPlpScreenView() {
        analyticManager.sendScreenView(
            searchPlpScreenClass,
            "search",
            mapOf("search_type" to "classic")
        )
    }

    override fun sendSearchPlpScreenView(
        searchText: String,
        resultCount: Int,
        catalogName: String,
        catalogStoreFormat: CatalogStoreFormat?,
        catalogId: String,
        catalogOpKey: String,
        isPersonalized: Boolean
    ) {
        // resultCount is sent as an Int, and the catalogue name, store format and op key are each
        // passed through formatForAnalytics.
        analyticManager.sendScreenView(
            searchPlpScreenClass,
            "resultats-recherche",
            mapOf(
                "search_type" to "classic",
                "search_keywords" to searchText,
                "search_resultsNumber" to resultCount,
                "catalogue_name" to catalogName.formatForAnalytics(),
                "catalogue_store_fomat" to (catalogStoreFormat?.value?.formatForAnalytics() ?: "undefined"),
                "catalogue_id" to catalogId,
                "catalogue_op_key" to catalogOpKey.formatForAnalytics(),
                "catalogue_isPersonnalized" to isPersonalized.toIntValue()
            )
        )
    }

    override fun sendSearchPlpEmptyScreenView(
        searchText: String,
        catalogName: String,
        catalogStoreFormat: CatalogStoreFormat?,
        catalogId: String,
        catalogOpKey: String,
        isPersonalized: Boolean
    ) {
        // Uses the no-result screen name, and the result count is the string "0" rather than an
        // Int.
        analyticManager.sendScreenView(
            searchPlpScreenClass,
            "pas-de-resultat",
            mapOf(
                "search_type" to "classic",
                "search_keywords" to searchText,
                "search_resultsNumber" to 0.toString(),
                "catalogue_name" to catalogName.formatForAnalytics(),
                "catalogue_store_fomat" to (catalogStoreFormat?.value?.formatForAnalytics() ?: "undefined"),
                "catalogue_id" to catalogId,
                "catalogue_op_key" to catalogOpKey.formatForAnalytics(),
                "catalogue_isPersonnalized" to isPersonalized.toIntValue()
            )
        )
    }

    /**
     * The screen name comes from the value stored by setAnalyticsValue and is formatted again
     * here; departmentName only fills the category parameter, so a wrong earlier setAnalyticsValue
     * call changes the screen name.
     */
    override fun sendDepartmentPlpScreenView(
        catalogName: String,
        catalogStoreFormat: CatalogStoreFormat?,
        catalogId: String,
        catalogOpKey: String,
        departmentName: String,
        isPersonalized: Boolean
    ) {
        analyticManager.sendScreenView(
            departmentPlpScreenClass,
            screenName.formatForAnalytics(),
            mapOf(
                "page_gabarit" to "rayon-cat-1",
                "catalogue_name" to catalogName.formatForAnalytics(),
                "catalogue_store_fomat" to (catalogStoreFormat?.value?.formatForAnalytics() ?: "undefined"),
                "catalogue_id" to catalogId,
                "catalogue_op_key" to catalogOpKey.formatForAnalytics(),
                "screen_cat1Name" to departmentName.formatForAnalytics(),
                "catalogue_isPersonnalized" to isPersonalized.toIntValue()
            )
        )
    }

    /**
     * Sends nothing at all when the product has no displayed offer. Otherwise the AppsFlyer event
     * is always sent, while the cart event is sent only if toEcommerceItem returns an item.
     */
    override fun tagActionBasketAdd(
        product: ProductPlp,
        quantity: Int,
        position: Int,
        added: Boolean,
        catalogOpKey: String
    ) {
        // The category falls back to an empty string and the price to an empty string when
        // missing.
        product.getOfferDisplayed()?.let { offer ->
            tagAppsFlyerActionBasketAdd(product.gtin.value, quantity, product.category?.name ?: "", product.getOfferDisplayed()?.toPrice() ?: "")

            // The item's quantity is overwritten with the given quantity, and the total price is
            // computed from the displayed offer for that quantity.
            product.toEcommerceItem(position, quantity, ProductSourceAnalytics.CLASSIC)?.let { addToCartEcommerceItem ->
                analyticManager.sendEcommerceEvent(
                    AddToCart(
                        screenClass = screenClass,
                        screenName = screenName,
                        itemListName = screenName,
                        totalPrice = offer.getPriceForAnalytics(quantity),
                        item = addToCartEcommerceItem.copy(
                            quantity = quantity
                        ),
                        catalogOpKey = catalogOpKey
                    )
                )
            }
        }
    }

    /**
     * Like tagActionBasketAdd, nothing is sent without a displayed offer, but there is no
     * AppsFlyer event and the item is sent as built, without overriding its quantity.
     */
    override fun tagActionBasketRemove(
        product: ProductPlp,
        quantity: Int,
        position: Int,
        catalogOpKey: String
    ) {
        product.getOfferDisplayed()?.let { offer ->
            product.toEcommerceItem(position, quantity, ProductSourceAnalytics.CLASSIC)?.let { removeFromCartEcommerceItem ->
                analyticManager.sendEcommerceEvent(
                    RemoveFromCart(
                        screenClass = screenClass,
                        screenName = screenName,
                        itemListName = screenName,
                        totalPrice = offer.getPriceForAnalytics(quantity),
                        item = removeFromCartEcommerceItem,
                        catalogOpKey = catalogOpKey
                    )
                )
            }
        }
    }

    /**
     * Called with the full list loaded so far, not just the new page, because only its tail beyond
     * the tagged count is sent.
     */
    override fun tagOffersListLoaded(
        products: List<ProductPlp>,
        isSortedAndAscending: Boolean,
        catalogOpKey: String
    ) {
        val offersSize = products.size

        // Also returns when the list shrank or was reloaded to the same size without resetPages,
        // so those products are not tagged again. For example, a reload from 40 down to 20
        // products sends nothing.
        if (offersSize <= lastSentProductBatch) return

        lastLoadedPage++

        val offersToTag = products.takeLast(offersSize - lastSentProductBatch)

        // only the products not yet tagged are sent, in chunks of 10 items per event
        offersToTag.chunked(10).forEachIndexed { index, pageOffers ->
            analyticManager.sendEcommerceEvent(ViewItemList(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = screenName,
                items = pageOffers
                    .toEcommerceItemList(1, lastSentProductBatch + index * 10, ProductSourceAnalytics.CLASSIC),
                catalogOpKey = catalogOpKey
            ))
        }

        // Remembers how many products are tagged so the next call only sends the tail. For
        // example, with 25 tagged and 40 loaded, the last 15 go out as chunks of 10 and 5, at
        // offsets 25 and 35.
        lastSentProductBatch = products.size
    }

    /**
     * The event is skipped when toEcommerceItem returns null for this product.
     */
    override fun tagProductSelected(
        product: ProductPlp,
        position: Int,
        isSortedAscending: Boolean,
        catalogOpKey: String
    ) {
        product.toEcommerceItem(position = position, productSource = ProductSourceAnalytics.CLASSIC)?.let { selectItem ->
            analyticManager.sendEcommerceEvent(
                SelectItem(
                    screenClass = screenClass,
                    screenName = screenName,
                    itemListName = screenName,
                    item = selectItem,
                    catalogOpKey = catalogOpKey
                )
            )
        }
    }

    /**
     * The wishlist event needs an ecommerce item, but not a displayed offer: without one, the
     * total price is 0f.
     */
    override fun sendEventAddToWishlist(
        product: ProductPlp,
        position: Int,
        catalogOpKey: String
    ) {
        product.toEcommerceItem(position = position, productSource = ProductSourceAnalytics.CLASSIC)?.let { addWishlistItem ->
            analyticManager.sendEcommerceEvent(
                AddToWishlist(
                    screenClass = screenClass,
                    screenName = screenName,
                    itemListName = screenName,
                    totalPrice = product.getOfferDisplayed()?.getPriceForAnalytics() ?: 0f,
                    item = addWishlistItem,
                    catalogOpKey = catalogOpKey
                )
            )
        }
    }

    /**
     * Unlike the add event, this always sends, carries no item, and uses 0f as the price when
     * there is no displayed offer.
     */
    override fun sendEventRemoveFromWishlist(
        product: ProductPlp,
        position: Int,
        catalogOpKey: String
    ) {
        analyticManager.sendEcommerceEvent(
            RemoveFromWishlist(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = screenName,
                totalPrice = product.getOfferDisplayed()?.getPriceForAnalytics() ?: 0f,
                catalogOpKey = catalogOpKey
            )
        )
    }
}
