/*
 * Reports what a user does on step 1 of the complementary-order basket screen to the shared
 * analytics dispatcher. Events go out as screen views, plain interactions or ecommerce events.
 * Every event carries the screen class "complement-commande" and the screen name "basket", or
 * "basket-vide" when the basket is empty. The only mutable state is the product count last sent by
 * sendProductsBatch. That count lives as long as this injected instance, so repeated batch calls
 * on one instance are compared against each other.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder

import android.content.Context

import com.cysanex.fid.android.shared.products.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.domain.models.basket.Basket
import app.analytics.mapping2.offersBusinessAnalytics
import app.analytics.mapping2.productsBusinessAnalytics
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.BeginCheckout
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.CheckoutProgress
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.data.analytics.models.CheckoutStepAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItem
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class CheckoutStep1AdditionalOrderAnalytics @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val analyticManager: AnalyticGlobalDispatcher,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager
) {

    /**
     * Holds the list size from the last completed batch send, starting at 0. Because only the size
     * is compared, replacing one product with another of the same count does not trigger a new
     * send. An empty list on the first call equals the initial 0, so nothing is sent.
     */
    private var lastSentProductSize: Int = 0

    /**
     * The progress event has no eligibility field. The basket's offers have no mapping to
     * ecommerce items in this build, so the event carries no items.
     */
    fun sendCheckoutProgressStep1(totalAmount: Float, basket: Basket) {
        // The business breakdown here comes from the basket's offers, while sendProductsBatch
        // builds it from the consolidated products. The basket size is sent as null.
        analyticManager.sendEcommerceEvent(
            CheckoutProgress(
                screenClass = "complement-commande",
                screenName = "basket",
                checkoutStep = CheckoutStepAnalytics.FIRST,
                totalPrice = totalAmount,
                basketType = BasketTypeAnalytics.COMPLEMENTARY,
                basketBusiness = basket.offers.offersBusinessAnalytics(),
                basketSize = null,
                items = emptyList()
            )
        )

    }

    /**
     * This and sendEventValidateBasket send the same interaction and differ only in the event
     * action string.
     */
    fun sendEventClearBasket() {
        analyticManager.sendInteraction(
            eventCategory = "ecommerce",
            screenClass = "complement-commande",
            screenName = "basket",
            eventAction = "vider-panier",
        )
    }

    fun sendEventValidateBasket() {
        analyticManager.sendInteraction(
            eventCategory = "ecommerce",
            screenClass = "complement-commande",
            screenName = "basket",
            eventAction = "valider-panier",
        )
    }

    /**
     * Sends three ecommerce events per chunk of products. They are a list view, a cart view and a
     * checkout start, each carrying that chunk's items. The total price and the business breakdown
     * come from the whole list, not from the chunk.
     */
    fun sendProductsBatch(
        basketProductsConsolidated: List<BasketProductConsolidated>,
        totalAmount: Float,
        basket: Basket,
        isEligible : Boolean
    ) {
        // Only send again when the number of products has changed
        if (basketProductsConsolidated.size != lastSentProductSize) {

            // Products are sent in batches of 10
            basketProductsConsolidated.chunked(10).forEachIndexed { index, products ->
                val items = products.mapIndexed { itemIndex, basketProductConsolidated ->
                    basketProductConsolidated.productPlp.toEcommerceItem(
                        position = index * 10 + itemIndex + 1,
                        offset = basketProductConsolidated.quantity,
                        productSource = ProductSourceAnalytics.CLASSIC
                    )
                }

                // With 23 products the chunks hold 10, 10 and 3 items, at positions 1–10, 11–20
                // and 21–23. The result is nine events in all. Positions are 1-based and continue
                // across chunks.
                analyticManager.sendEcommerceEvent(
                    ViewItemList(
                        screenClass = "complement-commande",
                        screenName = "basket",
                        itemListName = "complement",
                        items = items
                    )
                )

                // The eligibility flag is reported as the multi-basket marker on this event and on
                // the checkout start event.
                analyticManager.sendEcommerceEvent(
                    ViewCart(
                        screenClass = "complement-commande",
                        screenName = "basket",
                        totalPrice = totalAmount,
                        basketType = BasketTypeAnalytics.COMPLEMENTARY,
                        basketBusiness = basketProductsConsolidated.map { it.productPlp }.productsBusinessAnalytics(),
                        isMultiBasket = isEligible,
                        items = items
                    )
                )

                analyticManager.sendEcommerceEvent(
                    BeginCheckout(
                        screenClass = "complement-commande",
                        screenName = "basket",
                        checkoutStep = CheckoutStepAnalytics.FIRST,
                        totalPrice = totalAmount,
                        basketType = BasketTypeAnalytics.COMPLEMENTARY,
                        basketBusiness = basketProductsConsolidated.map { it.productPlp }
                            .productsBusinessAnalytics(),
                        isMultiBasket = isEligible,
                        items = items
                    )
                )

            }
            // The size is recorded only after every chunk has been dispatched. If a dispatch
            // throws, the size stays unchanged and the next call sends the batch again.
            lastSentProductSize = basketProductsConsolidated.size
        }
    }

    private fun tagAppsFlyerScreenBasket(basketProductsConsolidated: List<BasketProductConsolidated>?) {
        val basketProductIds =
            basketProductsConsolidated?.joinToString("|") { it.productPlp.gtin.value }
        val basketAmounts =
            basketProductsConsolidated?.joinToString("|") { it.offerTotalAmount.toString() }
        val basketQuantities =
            basketProductsConsolidated?.joinToString("|") { it.quantity.toString() }
        appsFlyerTrackingManager.trackAppsFlyerEvent(
            context = context,
            eventName = "af_view_cart",
            data = mapOf(
                "af_content_id" to (basketProductIds
                    ?: ""),
                "af_price" to (basketAmounts
                    ?: ""),
                "af_currency" to "EUR",
                "af_quantity" to (basketQuantities
                    ?: "")
            )
        )
    }

    /**
     * The basket type is added as the string value of the complementary type under the
     * "panier_type" parameter.
     */
    fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "complement-commande",
            screenName = "basket",
            screenParameters = mapOf("panier_type" to BasketTypeAnalytics.COMPLEMENTARY.value)
        )
    }

    /**
     * Screen view for the empty-basket variant, which has no basket-type parameter.
     */
    fun sendScreenViewBasketEmpty() {
        analyticManager.sendScreenView(
            screenClass = "complement-commande",
            screenName = "basket-vide"
        )
    }

    /**
     * The total price is the displayed offer's analytics price for the given quantity, or 0f when
     * the product has no displayed offer. The quantity also becomes the item's offset. The index
     * is used directly as the position, unlike the batch send, which computes 1-based positions,
     * so the caller sets the numbering.
     */
    fun tagActionBasketAdd(
        basketProductConsolidated: BasketProductConsolidated,
        quantity: Int,
        index: Int
    ) {
        val offer = basketProductConsolidated.productPlp.getOfferDisplayed()
        analyticManager.sendEcommerceEvent(
            AddToCart(
                screenClass = "complement-commande",
                screenName = "basket",
                itemListName = "complement",
                totalPrice = offer?.getDisplayablePriceForAnalytics(quantity) ?: 0f,
                item = basketProductConsolidated.productPlp.toEcommerceItem(
                    position = index,
                    offset = quantity,
                    productSource = ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }

    /**
     * Mirrors tagActionBasketAdd with a removal event. The price and item are built the same way
     * from the displayed offer, quantity and index.
     */
    fun tagActionBasketRemove(
        basketProductConsolidated: BasketProductConsolidated,
        quantity: Int,
        index: Int
    ) {
        val offer = basketProductConsolidated.productPlp.getOfferDisplayed()
        analyticManager.sendEcommerceEvent(
            RemoveFromCart(
                screenClass = "complement-commande",
                screenName = "basket",
                itemListName = "complement",
                totalPrice = offer?.getDisplayablePriceForAnalytics(quantity) ?: 0f,
                item = basketProductConsolidated.productPlp.toEcommerceItem(
                    position = index,
                    offset = quantity,
                    productSource = ProductSourceAnalytics.CLASSIC
                )
            )
        )
    }

    /**
     * The message is passed through unchanged as the event label. This lets each validation
     * failure be told apart by its text.
     */
    fun tagActionBasketValidationFailure(message: String) {
        analyticManager.sendInteraction(
            eventCategory = "ecommerce",
            screenClass = "complement-commande",
            screenName = "basket",
            eventAction = "erreurs-validation-basket",
            eventLabel = message
        )
    }

    /**
     * Sent from the empty-basket screen to record the user choosing to start shopping. The
     * complementary basket type is attached as an event parameter.
     */
    fun tagActionEmpty() {
        analyticManager.sendInteraction(
            eventCategory = "ecommerce",
            screenClass = "complement-commande",
            screenName = "basket-vide",
            eventAction = "commencer-courses",
            eventParameters = mapOf(
                Pair("panier_type", BasketTypeAnalytics.COMPLEMENTARY)
            )
        )
    }

    /**
     * This method and the two after it track the over-18 alcohol checkbox on the basket screen:
     * its display, a failed check and a successful validation. They differ only in the action
     * suffix.
     */
    fun tagContainAlcoholCheckboxShow() {

        analyticManager.sendInteraction(
            eventCategory = "ecommerce",
            screenClass = "complement-commande",
            screenName = "basket",
            eventAction = "information-18ans-affichage"
        )
    }

    /**
     * Records the error case of the alcohol checkbox, as opposed to the validation case below.
     */
    fun tagContainAlcoholCheckboxCheckedKO() {
        analyticManager.sendInteraction(
            eventCategory = "ecommerce",
            screenClass = "complement-commande",
            screenName = "basket",
            eventAction = "information-18ans-erreur"
        )
    }

    /**
     * Records a successful over-18 confirmation on the basket screen.
     */
    fun tagContainAlcoholCheckboxCheckedOK() {
        analyticManager.sendInteraction(
            eventCategory = "ecommerce",
            screenClass = "complement-commande",
            screenName = "basket",
            eventAction = "information-18ans-validation"
        )
    }
}
