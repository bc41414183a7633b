/*
 * Turns user actions on the editorial screen into analytics events and hands each one to the
 * injected AnalyticGlobalDispatcher. Every event uses the screen class "evenements" and the page
 * title, passed through formatForAnalytics, as the screen name. Ecommerce events also share the
 * list name "edito-bloc-produit" and tag their products with ProductSourceAnalytics.CLASSIC. The
 * class keeps no state besides the dispatcher, so its methods can be called in any order.
 */
package com.cysanex.fid.android.cms.presentation.analytics

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItem
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItemList
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import javax.inject.Inject

class MobileEditorialAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : MobileEditorialAnalytics {

    override fun sendScreenView(title: String) {
        analyticManager.sendScreenView(
            screenClass = "evenements",
            screenName = title.formatForAnalytics()
        )
    }

    /**
     * Reports a cart addition. totalPrice is the displayed offer's price computed for the given
     * quantity, and the same index and quantity are copied into the single ecommerce item.
     */
    override fun sendAddToCartEvent(
        title: String,
        product: ProductPlp,
        quantity: Int,
        index: Int
    ) {
        // The displayed offer can be null. In that case totalPrice falls back to 0.0f and the
        // event is still sent.
        val displayedOffer = product.getOfferDisplayed()
        analyticManager.sendEcommerceEvent(
            AddToCart(
                screenClass = "evenements",
                screenName = title.formatForAnalytics(),
                itemListName = "edito-bloc-produit",
                totalPrice = displayedOffer?.getDisplayablePriceForAnalytics(quantity) ?: 0.0f,
                item = product.toEcommerceItem(
                    index,
                    quantity,
                    ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }

    /**
     * Mirrors sendAddToCartEvent with a RemoveFromCart payload, using the same quantity-based
     * price and the same 0.0f fallback.
     */
    override fun sendRemoveFromCartEvent(
        title: String,
        product: ProductPlp,
        quantity: Int,
        index: Int
    ) {
        val displayedOffer = product.getOfferDisplayed()
        analyticManager.sendEcommerceEvent(
            RemoveFromCart(
                screenClass = "evenements",
                screenName = title.formatForAnalytics(),
                itemListName = "edito-bloc-produit",
                totalPrice = displayedOffer?.getDisplayablePriceForAnalytics(quantity) ?: 0.0f,
                item = product.toEcommerceItem(
                    index,
                    quantity,
                    ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }

    /**
     * Sends a plain interaction rather than an ecommerce event. The screen title, block title and
     * CTA label are each formatted separately.
     */
    override fun sendCtaClickEvent(title: String, blockTitle: String, ctaLabel: String) {
        analyticManager.sendInteraction(
            event = "evenements_cta",
            screenClass = "evenements",
            screenName = title.formatForAnalytics(),
            eventCategory = "evenements",
            eventAction = blockTitle.formatForAnalytics(),
            eventLabel = ctaLabel.formatForAnalytics()
        )
    }

    /**
     * Here the price is computed without a quantity argument. The item gets promoIndex as its
     * position and no explicit quantity.
     */
    override fun sendAddToWishlistEvent(
        title: String,
        product: ProductPlp,
        promoIndex: Int
    ) {
        val displayedOffer = product.getOfferDisplayed()
        analyticManager.sendEcommerceEvent(
            AddToWishlist(
                screenClass = "evenements",
                screenName = title.formatForAnalytics(),
                itemListName = "edito-bloc-produit",
                totalPrice = displayedOffer?.getDisplayablePriceForAnalytics() ?: 0.0f,
                item = product.toEcommerceItem(
                    promoIndex,
                    productSource = ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }

    /**
     * Unlike the add event, this payload carries only the price and no product item.
     */
    override fun sendRemoveFromWishlistEvent(
        title: String,
        product: ProductPlp
    ) {
        val displayedOffer = product.getOfferDisplayed()
        analyticManager.sendEcommerceEvent(
            RemoveFromWishlist(
                screenClass = "evenements",
                screenName = title.formatForAnalytics(),
                itemListName = "edito-bloc-produit",
                totalPrice = displayedOffer?.getDisplayablePriceForAnalytics() ?: 0.0f
            )
        )
    }

    /**
     * The raw block title gets the "voirtout-" prefix before the whole label is formatted, so
     * formatting also applies to the prefix. The action is the fixed list name rather than the
     * block title.
     */
    override fun sendSeeAllClickEvent(title: String, blockTitle: String) {
        analyticManager.sendInteraction(
            event = "evenements_voirtout",
            screenClass = "evenements",
            screenName = title.formatForAnalytics(),
            eventCategory = "evenements",
            eventAction = "edito-bloc-produit",
            eventLabel = "voirtout-$blockTitle".formatForAnalytics()
        )
    }

    /**
     * An empty list sends nothing. Otherwise products go out in batches of at most ten, with one
     * ViewItemList event per batch.
     */
    override fun sendViewItemListEvent(title: String, products: List<PlpItemData>) {
        // startIndex keeps item positions continuous across batches. For example, 23 products give
        // batches of 10, 10 and 3 with startIndex 0, 10 and 20, and each batch is passed offset 1.
        products.map { it.productPlp }.chunked(10).forEachIndexed { index, chunk ->
            analyticManager.sendEcommerceEvent(
                ViewItemList(
                    screenClass = "evenements",
                    screenName = title.formatForAnalytics(),
                    itemListName = "edito-bloc-produit",
                    items = chunk.toEcommerceItemList(
                        offset = 1,
                        startIndex = index * 10,
                        dimensionValue = ProductSourceAnalytics.CLASSIC
                    )
                )
            )
        }
    }

    /**
     * Reports a product tap with its index only, with no price or quantity.
     */
    override fun sendSelectItemEvent(
        title: String,
        product: ProductPlp,
        index: Int
    ) {
        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = "evenements",
                screenName = title.formatForAnalytics(),
                itemListName = "edito-bloc-produit",
                item = product.toEcommerceItem(
                    index,
                    productSource = ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }
}
