/*
 * Turns product actions and list views on the coupons screens into analytics events and hands each
 * one to the injected AnalyticGlobalDispatcher. Every product event first resolves the product's
 * displayed offer and sends nothing when there is none. It then builds an EcommerceItem from the
 * product and that offer, always tagged with the COUPONS source and a null coupon id. View-list
 * events are split into batches with positions counted across batches, and the screen view reports
 * how many products the model holds. The class keeps no state of its own, so its methods can be
 * called in any order.
 */
package com.cysanex.fid.android.shared.feature.coupons

import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.EcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.getPromoTypeAnalyticsValue
import com.cysanex.fid.android.shared.analytics.data.analytics.models.toProductTypeValue
import com.cysanex.fid.android.shared.analytics.data.analytics.utils.MAX_PRODUCT_BATCH
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed

import javax.inject.Inject

/**
 * The dispatcher is the only dependency and the only path out, so each method ends in exactly one
 * call to it or returns before making any.
 */
class CouponAnalyticsReporter @Inject constructor(
    private val analyticsManager: AnalyticGlobalDispatcher,
) {
    /**
     * Sends a single interaction whose category and three chapter values are fixed strings; it
     * takes no arguments, so every call produces the same event.
     */
    fun sendCATEvent() {
        analyticsManager.apply {
            sendInteraction(
                category = "coupons",
                chapter1 = "smart-ecoupons",
                chapter2 = "coupons",
                chapter3 = "ne-plus-afficher",
            )
        }
    }

    /**
     * totalPrice passes quantity to getDisplayablePriceForAnalytics while productPrice calls it
     * without one, so the event carries both a quantity-based total and a per-item price. The
     * position is shifted by one, so an item at position 0 is reported as position 1.
     */
    fun sendEventAddToBasket(addedProduct: ProductPlp, position: Int, quantity: Int) {
        // A product with no displayed offer yields no event at all, because price, promo type and
        // availability all come from that offer. A null category is sent as an empty string rather
        // than omitted.
        val offerDisplayed = addedProduct.getOfferDisplayed() ?: return
        analyticsManager.sendEcommerceEvent(
            AddToCart(
                screenClass = "coupons",
                itemListName = "coupons-online",
                screenName = "coupons-online",
                totalPrice = offerDisplayed.getDisplayablePriceForAnalytics(quantity = quantity),
                item = EcommerceItem(
                    productId = addedProduct.gtin.value,
                    productName = addedProduct.name,
                    productCategory = addedProduct.category?.name ?: "",
                    productPrice = offerDisplayed.getDisplayablePriceForAnalytics(),
                    productPosition = position + 1,
                    quantity = quantity,
                    dim53CouponId = null,
                    dim52IsFood = addedProduct.isFood,
                    dim58PromoType = offerDisplayed.discountType?.getPromoTypeAnalyticsValue(),
                    dim71IsAvailable = offerDisplayed.availability == OfferAvailability.AVAILABLE,
                    dim113ProductSource = ProductSourceAnalytics.COUPONS,
                    dim117ProductType = addedProduct.toProductTypeValue(offerDisplayed),
                    dim127Strategy = addedProduct.strategy
                )
            )
        )
    }

    /**
     * Unlike the basket events, the list and screen names come from the caller, and quantity is
     * fixed at 1. Both the total and the item price are therefore computed without a quantity
     * argument, and the position is sent exactly as given.
     */
    fun sendEventAddToWishlist(screenName: String, addedProduct: ProductPlp, position: Int) {
        // Returns without sending when the product has no displayed offer, the same guard as the
        // basket events.
        val offerDisplayed = addedProduct.getOfferDisplayed() ?: return
        analyticsManager.sendEcommerceEvent(
            AddToWishlist(
                screenClass = "coupons",
                itemListName = screenName,
                screenName = screenName,
                totalPrice = offerDisplayed.getDisplayablePriceForAnalytics(),
                item = EcommerceItem(
                    productId = addedProduct.gtin.value,
                    productName = addedProduct.name,
                    productCategory = addedProduct.category?.name ?: "",
                    productPrice = offerDisplayed.getDisplayablePriceForAnalytics(),
                    productPosition = position,
                    quantity = 1,
                    dim53CouponId = null,
                    dim52IsFood = addedProduct.isFood,
                    dim58PromoType = offerDisplayed.discountType?.getPromoTypeAnalyticsValue(),
                    dim71IsAvailable = offerDisplayed.availability == OfferAvailability.AVAILABLE,
                    dim113ProductSource = ProductSourceAnalytics.COUPONS,
                    dim117ProductType = addedProduct.toProductTypeValue(offerDisplayed),
                    dim127Strategy = addedProduct.strategy
                ),
            ),
        )
    }

    /**
     * Builds the same item shape as sendEventAddToBasket, with the quantity-based total and the
     * fixed coupons-online names. Here the position is forwarded as received.
     */
    fun sendEventRemoveFromBasket(removedProduct: ProductPlp, position: Int, quantity: Int) {
        val offerDisplayed = removedProduct.getOfferDisplayed() ?: return
        analyticsManager.sendEcommerceEvent(
            RemoveFromCart(
                screenClass = "coupons",
                itemListName = "coupons-online",
                screenName = "coupons-online",
                totalPrice = offerDisplayed.getDisplayablePriceForAnalytics(quantity = quantity),
                item = EcommerceItem(
                        productId = removedProduct.gtin.value,
                        productName = removedProduct.name,
                        productCategory = removedProduct.category?.name ?: "",
                        productPrice = offerDisplayed.getDisplayablePriceForAnalytics(),
                        productPosition = position,
                        quantity = quantity,
                        dim53CouponId = null,
                        dim52IsFood = removedProduct.isFood,
                        dim58PromoType = offerDisplayed.discountType?.getPromoTypeAnalyticsValue(),
                        dim71IsAvailable = offerDisplayed.availability == OfferAvailability.AVAILABLE,
                        dim113ProductSource = ProductSourceAnalytics.COUPONS,
                        dim117ProductType = removedProduct.toProductTypeValue(offerDisplayed),
                        dim127Strategy = removedProduct.strategy,
                    ),
            ),
        )
    }

    /**
     * The screenName is used as both the previous and the current page. The event carries no item.
     */
    fun sendEventRemoveFromWishlist(screenName: String, removedProduct: ProductPlp, position: Int) {
        // The offer is still required even though no item is built, since the totalPrice is read
        // from it.
        val offerDisplayed = removedProduct.getOfferDisplayed() ?: return
        analyticsManager.sendEcommerceEvent(
            RemoveFromWishlist(
                screenClass = "coupons",
                itemListName = screenName,
                screenName = screenName,
                totalPrice = offerDisplayed.getDisplayablePriceForAnalytics(),
            ),
        )
    }

    // Sends one view_item_list event per page of 10 products; positions run across pages.
    fun sendViewItemsEvent(model: CouponModel?) {
        // A null model or null product list sends nothing, and an empty list produces no chunks
        // and therefore no events. Each chunk index is kept so that item positions can continue
        // from the previous batch.
        model?.products?.chunked(MAX_PRODUCT_BATCH)?.onEachIndexed { index, chunkedItems ->
            analyticsManager.sendEcommerceEvent(
                ViewItemList(
                    screenClass = "mon-memo-course",
                    itemListName = "tous-mes-resultats-recherche-multiple",
                    screenName = "tous-mes-resultats-recherche-multiple",
                    items = chunkedItems.map { it.productPlp }
                        .mapIndexedNotNull { innerIndex, productPlp ->
                            val offerDisplayed =
                                productPlp.getOfferDisplayed() ?: return@mapIndexedNotNull null

                            // innerIndex counts every product in the chunk, including those
                            // dropped for lacking a displayed offer, so a skipped product leaves a
                            // gap in the positions. For example, the third product of the second
                            // chunk (index 1, innerIndex 2) is reported at MAX_PRODUCT_BATCH + 3.
                            EcommerceItem(
                                productId = productPlp.gtin.value,
                                productName = productPlp.name,
                                productCategory = productPlp.category?.name ?: "",
                                productPrice = offerDisplayed.getDisplayablePriceForAnalytics(),
                                productPosition = (index * MAX_PRODUCT_BATCH) + innerIndex + 1,
                                quantity = 1,
                                dim53CouponId = null,
                                dim52IsFood = productPlp.isFood,
                                dim58PromoType = offerDisplayed.discountType?.getPromoTypeAnalyticsValue(),
                                dim71IsAvailable = offerDisplayed.availability == OfferAvailability.AVAILABLE,
                                dim113ProductSource = ProductSourceAnalytics.COUPONS,
                                dim117ProductType = productPlp.toProductTypeValue(offerDisplayed),
                                dim127Strategy = productPlp.strategy
                            )
                        }
                )
            )
        }
    }

    /**
     * list_size_product is the full product count as a string, including products without a
     * displayed offer. It is sent as an empty string when the model or its product list is null.
     */
    fun trackScreenEvent(model: CouponModel?, screenName: String) {
        analyticsManager.sendScreenView(
            screenClass = "coupons",
            screenName = screenName,
            screenParameters = mapOf(
                "list_size_product" to (model?.products?.size?.toString() ?: "")
            ),
        )
    }
}
