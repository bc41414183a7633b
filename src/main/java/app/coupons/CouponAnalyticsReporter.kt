/*
 * Turns user actions on coupon screens into analytics events, all sent through the injected
 * AnalyticGlobalDispatcher. Each product-level report first resolves the product's offer with
 * findOffer and sends nothing when no offer is found. The resolved offer supplies the prices,
 * promo type, availability, discount flag and product type of the EcommerceItem. Cart events use
 * fixed product-details labels, while wishlist events take the caller's screen name. The class
 * keeps no state of its own beyond the dispatcher, so its methods need no particular call order.
 */
package app.coupons

import analytics.ecommerce.AddToCart
import analytics.ecommerce.AddToWishlist
import analytics.ecommerce.EcommerceItem
import analytics.ecommerce.RemoveFromCart
import analytics.ecommerce.RemoveFromWishlist
import analytics.ecommerce.ViewItemList
import app.analytics.mapping2.productTypeAnalytics
import app.analytics.mapping2.promoTypeFromCode
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.coupons.sharedui.discountAmount
import com.cysanex.fid.android.coupons.sharedui.findOffer
import com.cysanex.fid.android.coupons.sharedui.loyaltyAmount
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import javax.inject.Inject

class CouponAnalyticsReporter @Inject constructor(
    private val analyticsManager: AnalyticGlobalDispatcher
) {

    /**
     * Sends a fixed-label event with no product data, so it needs no offer lookup and has no early
     * return.
     */
    fun reportDismissed() {
        analyticsManager.trackEvent(
            type = "coupons",
            env = "smart-ecoupons",
            sec1 = "coupons",
            sec2 = "ne-plus-afficher"
        )
    }

    /**
     * totalPrice comes from discountAmount applied to the offer and quantity, while the item's
     * unit price is the offer's loyaltyAmount, computed once and reused. Category falls back to an
     * empty string when the product has none, and promoType stays null when the offer has no promo
     * code.
     */
    fun reportProductAdded(addedProduct: ProductPlp, position: Int, quantity: Int) {
        val resolvedOffer = addedProduct.findOffer() ?: return
        val loyaltyAmount = resolvedOffer.loyaltyAmount()

        analyticsManager.trackModel(
            AddToCart(
                sec1 = "product-details",
                sec2 = "fiche-produit",
                sec3 = "fiche-produit",
                totalPrice = discountAmount(resolvedOffer, quantity),
                item = EcommerceItem(
                    itemId = addedProduct.id,
                    itemName = addedProduct.name,
                    itemCategory = addedProduct.category?.name ?: "",
                    price = loyaltyAmount,
                    position = position,
                    quantity = quantity,
                    isFood = addedProduct.isFood,
                    tags = null,
                    promoType = resolvedOffer.promoCode?.let { promoTypeFromCode(it) },
                    isAvailable = resolvedOffer.availability == OfferAvailability.AVAILABLE,
                    myCart = ProductSourceAnalytics.COUPONS,
                    discount = resolvedOffer.hasDiscount,
                    productType = addedProduct.productTypeAnalytics(resolvedOffer),
                    discountPrice = null
                )
            )
        )
    }

    /**
     * Quantity is fixed at 1, and both totalPrice and the item price are taken from loyaltyAmount
     * of the same offer, so the two values match in this event.
     */
    fun reportAddedFromScreen(screenName: String, addedProduct: ProductPlp, position: Int) {
        val resolvedOffer = addedProduct.findOffer() ?: return

        analyticsManager.trackModel(
            AddToWishlist(
                sec1 = "coupons",
                sec2 = screenName,
                sec3 = screenName,
                totalPrice = resolvedOffer.loyaltyAmount(),
                item = EcommerceItem(
                    itemId = addedProduct.id,
                    itemName = addedProduct.name,
                    itemCategory = addedProduct.category?.name ?: "",
                    price = resolvedOffer.loyaltyAmount(),
                    position = position,
                    quantity = 1,
                    isFood = addedProduct.isFood,
                    tags = null,
                    promoType = resolvedOffer.promoCode?.let { promoTypeFromCode(it) },
                    isAvailable = resolvedOffer.availability == OfferAvailability.AVAILABLE,
                    myCart = ProductSourceAnalytics.COUPONS,
                    discount = resolvedOffer.hasDiscount,
                    productType = addedProduct.productTypeAnalytics(resolvedOffer),
                    discountPrice = null
                )
            )
        )
    }

    /**
     * Builds the same item fields as reportProductAdded but emits RemoveFromCart, so changes to
     * the item mapping should be made in both methods.
     */
    fun reportProductRemoved(removedProduct: ProductPlp, position: Int, quantity: Int) {
        val resolvedOffer = removedProduct.findOffer() ?: return
        analyticsManager.trackModel(
            RemoveFromCart(
                sec1 = "product-details",
                sec2 = "fiche-produit",
                sec3 = "fiche-produit",
                totalPrice = discountAmount(resolvedOffer, quantity),
                item = EcommerceItem(
                    itemId = removedProduct.id,
                    itemName = removedProduct.name,
                    itemCategory = removedProduct.category?.name ?: "",
                    price = resolvedOffer.loyaltyAmount(),
                    position = position,
                    quantity = quantity,
                    isFood = removedProduct.isFood,
                    tags = null,
                    promoType = resolvedOffer.promoCode?.let { promoTypeFromCode(it) },
                    isAvailable = resolvedOffer.availability == OfferAvailability.AVAILABLE,
                    myCart = ProductSourceAnalytics.COUPONS,
                    discount = resolvedOffer.hasDiscount,
                    productType = removedProduct.productTypeAnalytics(resolvedOffer),
                    discountPrice = null
                )
            )
        )
    }

    /**
     * Sends only the labels and the offer's loyaltyAmount as totalPrice, with no EcommerceItem
     * attached. The offer lookup still decides whether any event is sent.
     */
    fun reportRemovedFromScreen(screenName: String, removedProduct: ProductPlp, position: Int) {
        val resolvedOffer = removedProduct.findOffer() ?: return
        analyticsManager.trackModel(
            RemoveFromWishlist(
                sec1 = "coupons",
                sec2 = screenName,
                sec3 = screenName,
                totalPrice = resolvedOffer.loyaltyAmount()
            )
        )
    }

    /**
     * Returns without sending any event when the model or its product list is null. An empty list
     * yields no pages, so no event is sent either.
     */
    fun reportSearchResults(model: CouponModel?) {
        val products = model?.products ?: return
        // One event per page of 10 products; positions are 1-based across all pages.
        products.chunked(10).forEachIndexed { pageIndex, page ->
            val items = page.mapIndexedNotNull { indexInPage, item ->
                val product = item.productPlp
                // Position is computed before the offer check, so a product without an offer is
                // dropped but keeps its slot. For example, pageIndex 1 and indexInPage 3 give
                // 1*10+3+1 = 14. If the product at position 12 has no offer, that page reports 11,
                // 13, 14 and so on.
                val position = pageIndex * 10 + indexInPage + 1
                // This returns null from the lambda only, so mapIndexedNotNull skips this product
                // and continues with the next item on the page.
                val resolvedOffer = product.findOffer() ?: return@mapIndexedNotNull null
                EcommerceItem(
                    itemId = product.id,
                    itemName = product.name,
                    itemCategory = product.category?.name ?: "",
                    price = resolvedOffer.loyaltyAmount(),
                    position = position,
                    quantity = 1,
                    isFood = product.isFood,
                    tags = null,
                    promoType = resolvedOffer.promoCode?.let { promoTypeFromCode(it) },
                    isAvailable = resolvedOffer.availability == OfferAvailability.AVAILABLE,
                    myCart = ProductSourceAnalytics.COUPONS,
                    discount = resolvedOffer.hasDiscount,
                    productType = product.productTypeAnalytics(resolvedOffer),
                    discountPrice = null
                )
            }
            // One ViewItemList is sent per page even when no product on that page had an offer, in
            // which case items is an empty list.
            analyticsManager.trackModel(
                ViewItemList(
                    sec1 = "mon-memo-course",
                    sec2 = "tous-mes-resultats-recherche-multiple",
                    sec3 = "tous-mes-resultats-recherche-multiple",
                    items = items
                )
            )
        }
    }

    /**
     * Reports a screen view even when the model is null. list_size_product is the product count as
     * text, such as "23", or an empty string when the model or its products are null. Both refresh
     * flags are always passed as true here.
     */
    fun reportListView(model: CouponModel?, screenName: String) {
        analyticsManager.trackScreenView(
            type = "coupons",
            screenName = screenName,
            extraProperties = mapOf("list_size_product" to (model?.products?.size?.toString() ?: "")),
            shouldRefreshAad = true,
            shouldRefreshIrs = true
        )
    }
}
