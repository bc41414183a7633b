/*
 * Turns user actions on a product listing into analytics events. Most of them go to
 * AnalyticGlobalDispatcher as ecommerce events or interactions, and product selection plus some
 * basket adds also go to AppsFlyer. init must run before any sending method, because screenClass,
 * screenName and itemListName are lateinit and reading them earlier throws
 * UninitializedPropertyAccessException. The methods share the product source chosen in init, used
 * whenever an item is not sponsored, and two counters that let tagOffersListLoaded report only
 * products appended since its last send. Each method that takes a product returns without sending
 * anything when getOfferDisplayed finds no offer for it.
 */
package com.cysanex.fid.android.product.presentation.analytics

import android.content.Context
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpXsAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.EcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectPromotion
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewPromotion
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.getPromoTypeAnalyticsValue
import com.cysanex.fid.android.shared.analytics.data.analytics.models.toProductTypeValue
import com.cysanex.fid.android.shared.analytics.data.analytics.models.toProductTypeValuePlp
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Context is used only to reach AppsFlyer, and the dispatcher carries every non-AppsFlyer event.
 */
class ProductPlpXsAnalyticsImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticManager: AnalyticGlobalDispatcher,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager,
) : ProductPlpXsAnalytics {

    /**
     * Set only by init and read by every event, so the screen fields must be initialised before
     * any tag method is called.
     */
    lateinit var screenClass: String
    lateinit var screenName: String
    /**
     * Default source for items that are not sponsored; it stays CLASSIC until init maps a
     * recognised string.
     */
    private var dim113ProductSource = ProductSourceAnalytics.CLASSIC
    /**
     * Counts the batches reported by tagOffersListLoaded and is sent as list_page;
     * resetOffersLoading does not clear it, so it keeps counting across resets.
     */
    private var lastLoadedPage: Int = 0
    /**
     * Product-list size at the last view_item_list send, so later calls with a longer list report
     * only the new tail.
     */
    private var lastSentProductBatch = 0

    lateinit var itemListName: String

    override fun init(
        screenClass: String,
        screenName: String,
        dim113ProductSourceValue: String,
        itemListName: String,
    ) {
        this.screenClass = screenClass
        this.screenName = screenName
        // A blank or whitespace-only list name falls back to the screen name, so itemListName is
        // never blank unless screenName is.
        this.itemListName = itemListName.ifBlank {
            screenName
        }
        // Any string that matches no known source value becomes CLASSIC.
        dim113ProductSource = dim113ProductSourceValue.toProductSourceAnalytics()
    }

    override fun onAddToCartClick(
        product: PlpItemData,
        quantity: Int,
        dim1486Position: Int,
    ) {
        // Compares the requested quantity with the quantity already held, and the event carries
        // the new quantity rather than the difference. Going from 2 to 3 sends an add with
        // quantity 3, and going from 2 to 1 sends a remove with quantity 1. Equal quantities also
        // take the remove branch.
        if (quantity > product.quantity) {
            tagActionBasketAdd(product.productPlp, quantity, product.isCriteoSponsored, dim1486Position = dim1486Position)
        } else {
            tagActionBasketRemove(product.productPlp, product.isCriteoSponsored, quantity = quantity, dim1486Position = dim1486Position)
        }
    }

    override fun onFavoriteClick(
        product: PlpItemData,
        dim1486Position: Int,
    ) {
        // The flag holds the state before the click, so a product not yet in the shopping list is
        // tagged as added and one already in it as removed.
        if (!product.isInShoppingList) {
            sendEventAddToWishlist(product.productPlp, dim1486Position = dim1486Position)
        } else {
            sendEventRemoveFromWishlist(product.productPlp)
        }
    }

    override fun resetOffersLoading() {
        // With the batch count at zero, the next tagOffersListLoaded treats its whole list as new
        // and sends view_item_list for every item again.
        lastSentProductBatch = 0
    }

    override fun sendEventAddToWishlist(product: ProductPlp, dim1486Position: Int) {
        // Without a displayed offer there is no price or availability to report, so no event is
        // sent.
        val offer = product.getOfferDisplayed() ?: return
        // A product with a criteoProduct is tagged with list name "citrus" and source SPONSORED;
        // otherwise the list name and source from init are used. Quantity is always 1, and the
        // product type comes from toProductTypeValuePlp, whereas the other item events use
        // toProductTypeValue(offer).
        analyticManager.sendEcommerceEvent(
            AddToWishlist(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = if (product.criteoProduct != null) "citrus" else itemListName,
                totalPrice = offer.getDisplayablePriceForAnalytics(),
                item = EcommerceItem(
                    productId = product.gtin.value,
                    productName = product.name,
                    productCategory = product.category?.name ?: "",
                    productPrice = offer.getDisplayablePriceForAnalytics(),
                    productPosition = dim1486Position,
                    quantity = 1,
                    dim53CouponId = null,
                    dim52IsFood = product.isFood,
                    dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
                    dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
                    dim113ProductSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else dim113ProductSource,
                    dim117ProductType = product.toProductTypeValuePlp(),
                    dim127Strategy = product.strategy
                )
            )
        )
    }

    /**
     * Unlike the add event, the removal carries only the list name and price, with no item block.
     */
    override fun sendEventRemoveFromWishlist(product: ProductPlp) {
        val offer = product.getOfferDisplayed() ?: return
        analyticManager.sendEcommerceEvent(
            RemoveFromWishlist(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = if (product.criteoProduct != null) "citrus" else itemListName,
                totalPrice = offer.getDisplayablePriceForAnalytics()
            )
        )
    }

    /**
     * list_page is taken from lastLoadedPage, which tagOffersListLoaded increments just before
     * calling this. list_name_product repeats the screen name.
     */
    override fun sendScreenView(products: List<PlpItemData>, pageNumber: Int) {
        analyticManager.sendScreenView(
            screenClass,
            screenName,
            hashMapOf(
                "list_page" to lastLoadedPage.toString(),
                "list_name_product" to screenName
            ),
            force = true
        )
    }

    /**
     * totalPrice is computed with the quantity passed in, while productPrice is the price for a
     * single unit.
     */
    override fun tagActionBasketAdd(product: ProductPlp, quantity: Int, isSponsored: Boolean, dim1486Position: Int) {
        val offer = product.getOfferDisplayed() ?: return

        // The AppsFlyer add-to-cart event is sent only when the quantity is exactly 1, so later
        // increments reach only the dispatcher.
        if (quantity == 1) {
            tagAppsFlyerActionBasketAdd(product.gtin.value, quantity)
        }

        analyticManager.sendEcommerceEvent(
            AddToCart(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = itemListName,
                totalPrice = offer.getDisplayablePriceForAnalytics(quantity),
                item = EcommerceItem(
                    productId = product.gtin.value,
                    productName = product.name,
                    productCategory = product.category?.name ?: "",
                    productPrice = offer.getDisplayablePriceForAnalytics(),
                    productPosition = dim1486Position,
                    quantity = quantity,
                    dim53CouponId = null,
                    dim52IsFood = product.isFood,
                    dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
                    dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
                    dim113ProductSource = if (isSponsored) ProductSourceAnalytics.SPONSORED else dim113ProductSource,
                    dim117ProductType = product.toProductTypeValue(offer),
                    dim127Strategy = product.strategy
                )
            )
        )
    }

    /**
     * A fixed ecommerce interaction with no product data, sent when the mixing notice is shown.
     */
    override fun tagActionBasketNotifyMixing() {
        analyticManager.sendInteraction(
            screenClass = screenClass,
            screenName = screenName,
            eventCategory = "ecommerce",
            eventAction = "info-panachage-produit"
        )
    }

    /**
     * Mirrors tagActionBasketAdd but sends no AppsFlyer event. The sponsored source here comes
     * from the isSponsored flag, not from criteoProduct.
     */
    override fun tagActionBasketRemove(
        product: ProductPlp,
        isSponsored: Boolean,
        quantity: Int,
        dim1486Position: Int,
    ) {
        val offer = product.getOfferDisplayed() ?: return
        analyticManager.sendEcommerceEvent(
            RemoveFromCart(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = itemListName,
                totalPrice = offer.getDisplayablePriceForAnalytics(quantity),
                item = EcommerceItem(
                    productId = product.gtin.value,
                    productName = product.name,
                    productCategory = product.category?.name ?: "",
                    productPrice = offer.getDisplayablePriceForAnalytics(),
                    productPosition = dim1486Position,
                    quantity = quantity,
                    dim53CouponId = null,
                    dim52IsFood = product.isFood,
                    dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
                    dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
                    dim113ProductSource = if (isSponsored) ProductSourceAnalytics.SPONSORED else dim113ProductSource,
                    dim117ProductType = product.toProductTypeValue(offer),
                    dim127Strategy = product.strategy
                )
            )
        )
    }

    /**
     * A fixed interaction with action "non-merci", sent when the mixing overlay is dismissed.
     */
    override fun tagActionMixingOverlayDismissed() {
        analyticManager.sendInteraction(
            screenClass = screenClass,
            screenName = screenName,
            eventCategory = "ecommerce",
            eventAction = "non-merci"
        )
    }

    /**
     * A fixed interaction with action "profite", sent when the mixing overlay offer is accepted.
     */
    override fun tagMixingOverlayOfferAccepted() {
        analyticManager.sendInteraction(
            screenClass = screenClass,
            screenName = screenName,
            eventCategory = "ecommerce",
            eventAction = "profite"
        )
    }

    /**
     * Reports only products added since the last send, and only when the list has grown. For
     * example, a first call with 25 items sends page 1 and three events of 10, 10 and 5 items. A
     * later call with 35 items sends page 2 and one event for the last 10, numbered 1 to 10. A
     * call with 35 or fewer items after that sends nothing.
     */
    override fun tagOffersListLoaded(products: List<PlpItemData>) {
        // If the list has shrunk, lastSentProductBatch keeps its larger value until
        // resetOffersLoading clears it.
        val currentNumberOfProducts = products.size
        if (currentNumberOfProducts > lastSentProductBatch) {
            val offset = currentNumberOfProducts - lastSentProductBatch
            lastLoadedPage++
            sendScreenView(products = products, pageNumber = offset)
            // Positions count within the new batch only: chunk index 2, item 3 gives 2 * 10 + 3 +
            // 1 = 24. A product with no displayed offer is dropped by mapIndexedNotNull but still
            // uses up its index, so the remaining positions can have gaps.
            products
                .map { it.productPlp }
                .takeLast(offset)
                .chunked(10) //max items length of 10
                .forEachIndexed { index, offers ->
                    analyticManager.sendEcommerceEvent(
                        ViewItemList(
                            screenClass = screenClass,
                            screenName = screenName,
                            itemListName = itemListName,
                            items = offers.mapIndexedNotNull { listIndex, offerDisplayed ->
                                val offsetIndex = index * 10 + listIndex + 1
                                // Inside run the displayed offer is the receiver, so the price,
                                // discountType, availability and the argument to
                                // toProductTypeValue all come from that offer.
                                offerDisplayed.getOfferDisplayed()
                                    ?.run {
                                        EcommerceItem(
                                            productId = offerDisplayed.gtin.value,
                                            productName = offerDisplayed.name,
                                            productCategory = offerDisplayed.category?.name ?: "",
                                            productPrice = getDisplayablePriceForAnalytics(),
                                            productPosition = offsetIndex,
                                            quantity = 1,
                                            dim53CouponId = null,
                                            dim52IsFood = offerDisplayed.isFood,
                                            dim58PromoType = discountType?.getPromoTypeAnalyticsValue(),
                                            dim71IsAvailable = availability == OfferAvailability.AVAILABLE,
                                            dim113ProductSource = if (offerDisplayed.criteoProduct != null) ProductSourceAnalytics.SPONSORED else dim113ProductSource,
                                            dim117ProductType = offerDisplayed.toProductTypeValue(this),
                                            dim127Strategy = offerDisplayed.strategy
                                        )
                                    }
                            }
                        )
                    )
                }
            // Stores the full list size, not the offset, so the next call can compare against
            // everything already reported.
            lastSentProductBatch = products.size
        }
    }

    override fun tagProductPromotionDisplayed(
        product: ProductPlp,
        dim1486Position: Int,
        quantity: Int,
        type: String,
        creativeName: String?,
        creativeSlot: String?,
    ) {
        // The promotion type string is sent as the promotion id, and null creative values
        // become empty strings.
        val offer = product.getOfferDisplayed() ?: return
        // creativeName is always the literal "products", and the sponsored source is chosen from
        // criteoProduct, not from a flag.
        analyticManager.sendEcommerceEvent(
            ViewPromotion(
                screenClass = screenClass,
                screenName = screenName,
                promotionId = type,
                promotionName = creativeName.orEmpty(),
                creativeName = "products",
                creativePosition = creativeSlot.orEmpty(),
                items = listOf(
                    EcommerceItem(
                        productId = product.gtin.value,
                        productName = product.name,
                        productCategory = product.category?.name ?: "",
                        productPrice = offer.getDisplayablePriceForAnalytics(),
                        productPosition = dim1486Position,
                        quantity = quantity,
                        dim53CouponId = null,
                        dim52IsFood = product.isFood,
                        dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
                        dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
                        dim113ProductSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else dim113ProductSource,
                        dim117ProductType = product.toProductTypeValue(offer),
                        dim127Strategy = product.strategy
                    )
                )
            )
        )
    }

    /**
     * The AppsFlyer content-view event is sent before the offer check, so it goes out even when
     * the dispatcher event is skipped.
     */
    override fun tagProductSelected(productPlp: ProductPlp, isSponsored: Boolean, dim1486Position: Int?) {
        tagAppsFlyerActionOfferSelection(productPlp)
        val offer = productPlp.getOfferDisplayed() ?: return
        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = itemListName,
                item = EcommerceItem(
                    productId = productPlp.gtin.value,
                    productName = productPlp.name,
                    productCategory = productPlp.category?.name ?: "",
                    productPrice = offer.getDisplayablePriceForAnalytics(),
                    productPosition = dim1486Position,
                    quantity = 1,
                    dim53CouponId = null,
                    dim52IsFood = productPlp.isFood,
                    dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
                    dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
                    dim113ProductSource = if (isSponsored) ProductSourceAnalytics.SPONSORED else dim113ProductSource,
                    dim117ProductType = productPlp.toProductTypeValue(offer),
                    dim127Strategy = productPlp.strategy
                ),
            )
        )
    }

    /**
     * The AppsFlyer event fires before the offer check, so it is sent even when no dispatcher
     * event is sent.
     */
    override fun tagPromotionSelected(
        product: ProductPlp?,
        dim1486Position: Int?,
        quantity: Int?,
        creativeName: String?,
        creativeSlot: String?,
        uniqueStoreId: String?,
    ) {
        // A null product sends nothing. The return inside let leaves the whole method when there
        // is no offer.
        product?.let { productPlp ->
            val offer = productPlp.getOfferDisplayed() ?: return
            // The promotion id comes from uniqueStoreId, null becomes an empty string, and a null
            // quantity is reported as 1.
            analyticManager.sendEcommerceEvent(
                SelectPromotion(
                    screenClass = screenClass,
                    screenName = screenName,
                    promotionId = uniqueStoreId.orEmpty(),
                    promotionName = creativeName.orEmpty(),
                    creativeName = "products",
                    creativePosition = creativeSlot.orEmpty(),
                    item = EcommerceItem(
                        productId = productPlp.gtin.value,
                        productName = productPlp.name,
                        productCategory = productPlp.category?.name ?: "",
                        productPrice = offer.getDisplayablePriceForAnalytics(),
                        productPosition = dim1486Position,
                        quantity = quantity ?: 1,
                        dim53CouponId = null,
                        dim52IsFood = productPlp.isFood,
                        dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
                        dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
                        dim113ProductSource = if (productPlp.criteoProduct != null) ProductSourceAnalytics.SPONSORED else dim113ProductSource,
                        dim117ProductType = productPlp.toProductTypeValue(offer),
                        dim127Strategy = productPlp.strategy
                    )
                )
            )
        }
    }

    /**
     * Quantity is sent as a string, and "af_add_to_cart" is both the event name and a parameter
     * key.
     */
    private fun tagAppsFlyerActionBasketAdd(itemId: String, quantity: Int) {
        appsFlyerTrackingManager.trackEvent(
            context = context,
            eventName = "af_add_to_cart",
            hashMapOf(
                "af_add_to_cart" to "Oui",
                "af_content_id" to itemId,
                "af_quantity" to quantity.toString(),
                "af_content_type" to "product"
            )
        )
    }

    /**
     * Quantity is always reported as "1", and the product name is stored under the af_content_view
     * key.
     */
    private fun tagAppsFlyerActionOfferSelection(productPlp: ProductPlp) {
        appsFlyerTrackingManager.trackEvent(
            context = context,
            eventName = "af_content_view",
            hashMapOf(
                "af_content_view" to productPlp.name,
                "af_content_id" to productPlp.gtin.value,
                "af_quantity" to "1",
                "af_content_type" to "product"
            )
        )
    }

    /**
     * Matches the exact value strings of four sources, and CLASSIC is the fallback, so CLASSIC's
     * own value and any unknown string both yield CLASSIC.
     */
    private fun String.toProductSourceAnalytics(): ProductSourceAnalytics {
        return when (this) {
            ProductSourceAnalytics.RECOMMENDATION.value -> ProductSourceAnalytics.RECOMMENDATION
            ProductSourceAnalytics.SPONSORED.value -> ProductSourceAnalytics.SPONSORED
            ProductSourceAnalytics.FREQUENT.value -> ProductSourceAnalytics.FREQUENT
            ProductSourceAnalytics.COUPONS.value -> ProductSourceAnalytics.COUPONS
            else -> ProductSourceAnalytics.CLASSIC
        }
    }
}
