/*
 * Turns product-detail screen events into analytics calls. Each public method builds the same
 * screen class, a screen name chosen by drive or store format, and price and item data derived
 * from the offer, then sends interactions, screen views or ecommerce events through the global
 * dispatcher. Viewing a product and adding it to the basket are also sent to AppsFlyer with the
 * application context. The class keeps no mutable state, so its methods can be called in any
 * order.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import android.content.Context

import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.catalogs.presentation.models.availability as catalogAvailability
import com.cysanex.fid.android.catalogs.presentation.models.getPriceForAnalytics
import com.cysanex.fid.android.catalogs.presentation.models.toPrice
import com.cysanex.fid.android.catalogs.utils.toEcommerceItem
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.toPageNumberFormatted
import com.cysanex.fid.android.shared.analytics.data.analytics.toRecommendedFormatted
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItem
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * The injected application context is used only for the AppsFlyer calls, so holding this object
 * does not tie it to any activity.
 */
class ProductDetailsAnalytics
    @Inject
    constructor(
        private val analyticManager: AnalyticGlobalDispatcher,
        @ApplicationContext private val context: Context,
        private val appsFlyerTrackingManager: AppsFlyerTrackingManager,
    ) {
        // Used as both the screen class and the item list name in every ecommerce event, but not
        // in the two review interactions, which send their own fixed values.
        private val screenClass = "catalogues-product-details"

        // Only two names exist: true gives the drive page name and false the store page name.
        // Every method except the review ones gets its screen name here.
        private fun generateScreenName(isDriveFormat: Boolean): String =
            if (isDriveFormat) {
                "catalogues-drive-fiche-produit"
            } else {
                "catalogues-magasin-fiche-produit"
            }

        // Sends AppsFlyer's content-view event with the product name, the offer id, the offer's
        // price in euros and the category name, which is empty when the product has no category.
        private fun tagAppsFlyerActionProductSelected(
            product: Product,
            offer: Offer,
        ) {
            appsFlyerTrackingManager.trackEvent(
                context,
                "af_content_view",
                mapOf(
                    "af_content_view" to product.name,
                    "af_content_id" to offer.id,
                    "af_quantity" to offer,
                    "af_currency" to "EUR",
                    "af_content_type" to product.category?.name.orEmpty(),
                    "af_price" to offer.toPrice(),
                ),
            )
        }

        /**
         * Sends an interaction for special case of exit app
         */
        fun sendTagExitApp(isDriveFormat: Boolean) {
            // Only screen and event labels are sent; no product or offer data goes with this exit
            // event.
            analyticManager.sendInteraction(
                screenClass = screenClass,
                screenName = generateScreenName(isDriveFormat),
                eventCategory = "product-details",
                eventAction = "sortie-site",
            )
        }

        // The item is built with a quantity of 1, and the price comes from getPriceForAnalytics
        // called with its default argument.
        fun trackAddToWishlist(
            product: Product,
            offer: Offer,
            isDriveFormat: Boolean,
            isRecommended: Boolean,
        ) {
            analyticManager.sendEcommerceEvent(
                AddToWishlist(
                    screenClass = screenClass,
                    screenName = generateScreenName(isDriveFormat),
                    itemListName = screenClass,
                    offer.getPriceForAnalytics(),
                    item = offer.toEcommerceItem(null, product, 1, isRecommended, isDriveFormat),
                ),
            )
        }

        // Reports the addition twice, first to AppsFlyer and then to the global dispatcher, with
        // the same quantity in both. For example, adding 3 sends af_quantity 3 and computes the
        // ecommerce price with getPriceForAnalytics(3).
        fun trackBasketAdd(
            product: Product,
            offer: Offer,
            quantity: Int,
            isDriveFormat: Boolean,
            isRecommended: Boolean,
            isPersonalized: Boolean,
        ) {
            appsFlyerTrackingManager.trackEvent(
                context,
                "af_add_to_cart",
                mapOf(
                    "af_content_id" to offer.id,
                    "af_quantity" to quantity,
                    "af_currency" to "EUR",
                    "af_content_type" to product.category?.name.orEmpty(),
                    "af_price" to offer.toPrice(),
                ),
            )
            // isPersonalized is what flags this event as a recommended product from the catalogue,
            // while isRecommended goes only into the item.
            analyticManager.sendEcommerceEvent(
                AddToCart(
                    screenClass = screenClass,
                    screenName = generateScreenName(isDriveFormat),
                    itemListName = screenClass,
                    offer.getPriceForAnalytics(quantity),
                    item = offer.toEcommerceItem(null, product, quantity, isRecommended, isDriveFormat),
                    isRecommendedProductFromCatalog = isPersonalized,
                ),
            )
        }

        // Unlike an addition, a removal is reported only to the global dispatcher, with no
        // AppsFlyer event.
        fun trackBasketRemove(
            product: Product,
            offer: Offer,
            quantity: Int,
            isDriveFormat: Boolean,
        ) {
            // Price and item follow the quantity removed; removing 2 units computes
            // getPriceForAnalytics(2) and builds the item with 2.
            analyticManager.sendEcommerceEvent(
                RemoveFromCart(
                    screenClass = screenClass,
                    screenName = generateScreenName(isDriveFormat),
                    itemListName = screenClass,
                    offer.getPriceForAnalytics(quantity),
                    offer.toEcommerceItem(
                        null,
                        product,
                        quantity,
                        true,
                        isDriveFormat,
                    ),
                ),
            )
        }

        // Both review methods use fixed screen values instead of screenClass and
        // generateScreenName, so they take no format flag.
        fun trackCustomerReview() {
            analyticManager.sendInteraction(
                screenClass = "fiche-produit",
                screenName = "product-details",
                eventCategory = "notation",
                eventAction = "voir-les-avis",
            )
        }

        // Differs from trackCustomerReview only in its action label, which tells opening the
        // reviews apart from loading more of them.
        fun trackLoadMoreReviews() {
            analyticManager.sendInteraction(
                screenClass = "fiche-produit",
                screenName = "product-details",
                eventCategory = "notation",
                eventAction = "voir-plus-d-avis",
            )
        }

        // Takes no Product, so this event carries only the offer's price and no item, unlike the
        // event sent when adding to the wishlist.
        fun trackRemoveFromWishlist(
            offer: Offer,
            isDriveFormat: Boolean,
        ) {
            analyticManager.sendEcommerceEvent(
                RemoveFromWishlist(
                    screenClass = screenClass,
                    screenName = generateScreenName(isDriveFormat),
                    itemListName = screenClass,
                    offer.getPriceForAnalytics(),
                ),
            )
        }

        // Sends three events in order: the AppsFlyer content view, a screen view with product and
        // catalogue parameters, and a ViewItem ecommerce event. In the screen view, missing values
        // fall back to text: a null breadcrumb or an offer with no discounts gives an empty
        // string, and a null store format gives "undefined". Availability is "1" only for an
        // available offer in drive format, so an available offer in a store catalogue reports "0".
        fun trackScreenResult(
            product: Product,
            offer: Offer,
            catalogName: String,
            catalogStoreFormat: CatalogStoreFormat?,
            catalogId: String,
            catalogOpKey: String,
            categoriesBreadcrumb: String?,
            position: Int?,
            isDriveFormat: Boolean,
            isPersonalized: Boolean,
            isRecommended: Boolean,
        ) {
            // AppsFlyer specific tracking
            tagAppsFlyerActionProductSelected(product, offer)

            // The screen view carries the product's and the catalogue's parameters.
            analyticManager.sendScreenView(
                screenClass = screenClass,
                screenName = generateScreenName(isDriveFormat),
                screenParameters =
                    mapOf(
                        "product_EAN" to offer.id,
                        "product_cdBase" to offer.id.gtin,
                        "product_name" to product.name,
                        "product_business" to "1",
                        "product_promotionsName" to offer.discounts.firstOrNull()?.label.orEmpty(),
                        "product_promotionsType" to offer.discountType.orEmpty(),
                        "screen_cat1Name" to categoriesBreadcrumb.orEmpty(),
                        "catalogue_name" to catalogName,
                        "catalogue_store_fomat" to (catalogStoreFormat?.value?.formatForAnalytics() ?: "undefined"),
                        "catalogue_id" to catalogId,
                        "catalogue_op_key" to catalogOpKey,
                        "product_availability" to if (offer.catalogAvailability == OfferAvailability.Available && isDriveFormat) "1" else "0",
                        "catalogue_page_number" to position.toPageNumberFormatted(),
                        "catalogue_reco_produit" to isRecommended.toRecommendedFormatted(),
                        "catalogue_isPersonnalized" to isPersonalized.toRecommendedFormatted(),
                    ),
            )

            // Like the wishlist event, ViewItem builds its item with a quantity of 1 and takes the
            // price from getPriceForAnalytics's default argument.
            analyticManager.sendEcommerceEvent(
                ViewItem(
                    screenClass = screenClass,
                    screenName = generateScreenName(isDriveFormat),
                    itemListName = screenClass,
                    totalPrice = offer.getPriceForAnalytics(),
                    item = offer.toEcommerceItem(null, product, 1, isPersonalized, isDriveFormat),
                    isRecommendedProductFromCatalog = isRecommended,
                ),
            )
        }
    }
