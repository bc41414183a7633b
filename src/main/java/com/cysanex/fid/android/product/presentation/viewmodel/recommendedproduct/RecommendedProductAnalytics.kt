/*
 * Turns recommended-product list, display, click and add actions into ecommerce analytics events
 * sent through the injected AnalyticGlobalDispatcher. Every event carries the same fixed screen
 * class, screen name and list name. A product becomes an EcommerceItem only when it has a
 * displayed offer. Otherwise the list path skips it and the single-product methods return without
 * sending anything. trackProductList remembers the last list size so that a repeated call with an
 * unchanged size sends nothing, while the other methods keep no state.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.EcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.getPromoTypeAnalyticsValue
import com.cysanex.fid.android.shared.analytics.data.analytics.models.toProductTypeValue
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import javax.inject.Inject

class RecommendedProductAnalytics @Inject constructor(
    val analyticManager: AnalyticGlobalDispatcher
){
    /**
     * Size of the list last reported by trackProductList. It starts at 0, so an empty first list
     * sends no event. Only sizes are compared, so a different list of the same length is ignored
     * too.
     */
    var lastProductCount = 0
    private val pageName = "mon-memo-course"
    /**
     * Same string as listSource. This one is sent as screenName and listSource as itemListName.
     */
    private val listName = "tous-mes-resultats-recherche-multiple"
    private val listSource = "tous-mes-resultats-recherche-multiple"

    fun trackProductList(products: List<PlpItemData>, ) {
        if (products.size == lastProductCount) return
        // Items are sent in batches of 10 per view event
        products.chunked(10).forEach { chunk ->
            val ecommerceItems = mutableListOf<EcommerceItem>()
            // index counts within the chunk, so productPosition restarts at 1 in every batch. With
            // 25 products the batches hold 10, 10 and 5 items, and the 11th product is sent with
            // position 1.
            chunk.forEachIndexed { index, it ->
                val productPlp = it.productPlp
                val offer = productPlp.getOfferDisplayed()
                // Products without a displayed offer are left out. A batch can then hold fewer
                // than 10 items, or none, and its ViewItemList is still sent.
                if (offer != null) {
                    // Only this list path fills dim117ProductType. The source is SPONSORED
                    // whenever criteoProduct is non-null.
                    val item = EcommerceItem(
                        productId = productPlp.gtin.value,
                        productName = productPlp.name,
                        productCategory = productPlp.category?.name ?: "",
                        productPrice = offer.getDisplayablePriceForAnalytics(),
                        productPosition = index + 1,
                        quantity = DEFAULT_QUANTITY,
                        dim52IsFood = productPlp.isFood,
                        dim53CouponId = null,
                        dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
                        dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
                        dim113ProductSource = if (productPlp.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
                        dim117ProductType = productPlp.toProductTypeValue(offer),
                        dim127Strategy = null,
                    )
                    ecommerceItems.add(item)
                }
            }

            analyticManager.sendEcommerceEvent(
                ViewItemList(
                    screenClass = pageName,
                    screenName = listName,
                    itemListName = listSource,
                    items = ecommerceItems
                )
            )
        }
        // Set only after every batch has been dispatched, so an exception from the dispatcher
        // leaves the old count in place.
        lastProductCount = products.size
    }

    /**
     * Sends a SelectItem and then a RemoveFromCart for one product. index is used as given,
     * without the +1 applied in the list path.
     */
    fun trackProductClick(product: ProductPlp, quantity: Int, index: Int) {
        val offer = product.getOfferDisplayed() ?: return

        val item = EcommerceItem(
            productId = product.gtin.value,
            productName = product.name,
            productCategory = product.category?.name ?: "",
            productPrice = offer.getDisplayablePriceForAnalytics(),
            productPosition = index,
            quantity = DEFAULT_QUANTITY,
            dim52IsFood = product.isFood,
            dim53CouponId = null,
            dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
            dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
            dim113ProductSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
            dim117ProductType = null,
            dim127Strategy = null,
        )

        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = pageName,
                screenName = listName,
                itemListName = listSource,
                item = item
            )
        )

        // SelectItem keeps quantity 1. Only this copy takes the caller's quantity. With quantity
        // 3, the item has quantity 3 and totalPrice comes from getDisplayablePriceForAnalytics(3).
        analyticManager.sendEcommerceEvent(
            RemoveFromCart(
                screenClass = pageName,
                screenName = listName,
                itemListName = listSource,
                totalPrice = offer.getDisplayablePriceForAnalytics(quantity),
                item = item.copy(quantity = quantity)
            )
        )
    }

    /**
     * Builds the same item as the click and add methods but sends only a SelectItem, with no cart
     * event.
     */
    fun trackProductDisplay(index: Int, product: ProductPlp) {
        val offer = product.getOfferDisplayed() ?: return

        val item = EcommerceItem(
            productId = product.gtin.value,
            productName = product.name,
            productCategory = product.category?.name ?: "",
            productPrice = offer.getDisplayablePriceForAnalytics(),
            productPosition = index,
            quantity = DEFAULT_QUANTITY,
            dim52IsFood = product.isFood,
            dim53CouponId = null,
            dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
            dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
            dim113ProductSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
            dim117ProductType = null,
            dim127Strategy = null,
        )

        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = pageName,
                screenName = listName,
                itemListName = listSource,
                item = item
            )
        )
    }

   /**
    * Sends a screen view with pageName and listName, independent of lastProductCount.
    */
   fun trackPageView() {
        analyticManager.sendScreenView(pageName, listName)
    }

    /**
     * Follows the same steps as trackProductClick but sends an AddToCart after the SelectItem, so
     * each call emits two events.
     */
    fun trackProductAdd(product: ProductPlp, quantity: Int, index: Int) {
        val offer = product.getOfferDisplayed() ?: return

        val item = EcommerceItem(
            productId = product.gtin.value,
            productName = product.name,
            productCategory = product.category?.name ?: "",
            productPrice = offer.getDisplayablePriceForAnalytics(),
            productPosition = index,
            quantity = DEFAULT_QUANTITY,
            dim52IsFood = product.isFood,
            dim53CouponId = null,
            dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
            dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
            dim113ProductSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
            dim117ProductType = null,
            dim127Strategy = null,
        )

        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = pageName,
                screenName = listName,
                itemListName = listSource,
                item = item
            )
        )

        analyticManager.sendEcommerceEvent(
            AddToCart(
                screenClass = pageName,
                screenName = listName,
                itemListName = listSource,
                totalPrice = offer.getDisplayablePriceForAnalytics(quantity),
                item = item.copy(quantity = quantity)
            )
        )
    }
    companion object{
        /**
         * Quantity set on every item built here. The cart events replace it with the caller's
         * quantity through copy.
         */
        private const val DEFAULT_QUANTITY = 1
    }
}
