/*
 * Turns basket-screen events from the first non-food checkout step into analytics calls on the
 * injected AnalyticGlobalDispatcher. Every call uses screen class "checkout" and screen name
 * "basket", and each method adds only its own fixed event action, label or parameters. The
 * screen-view method also converts the basket lines into ecommerce items. It then emits a screen
 * view and two ecommerce events that share that item list and cart total. The class holds no state
 * beyond the dispatcher reference.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1.analytics

import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.BeginCheckout
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewCart
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketSizeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.CheckoutStepAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItemList
import javax.inject.Inject

class NonFoodCheckoutStep1AnalyticsImpl @Inject constructor(
    private var analyticManager: AnalyticGlobalDispatcher,
) : NonFoodCheckoutStep1Analytics {

    /**
     * This is the only interaction here that sends an event label, and it carries no parameters.
     */
    override fun sendEventDisplayPromoCodeBlock() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "checkout-progress",
            eventLabel = "ajouter-code-promo"
            )
    }

    /**
     * The Double total is narrowed to Float, so 12.99 is sent as the nearest Float value. Currency
     * is fixed to EUR and the step to CheckoutStepAnalytics.FIRST.
     */
    override fun sendEventValidateBasket(cartValue: Double, panierType: BasketTypeAnalytics?) {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "valider-panier",
            eventParameters = mapOf(
                "currency" to "EUR",
                "checkout_step" to CheckoutStepAnalytics.FIRST,
                "value" to cartValue.toFloat()
            )
        )
    }

    override fun sendScreenView(
        isMultiBasket: Boolean,
        panierType: BasketTypeAnalytics?,
        storeServiceType: StoreServiceType?,
        basketProductsConsolidated: List<BasketProductConsolidated>,
        cartValue: Double
    ) {
        // Each basket line contributes its productPlp, with indexing starting at 0 and the CLASSIC
        // product source. The resulting list is reused by both ViewCart and BeginCheckout, so the
        // two events describe the same items.
        val productsAnalytic = basketProductsConsolidated.map { product ->
            product.productPlp
        }.toEcommerceItemList(
            startIndex = 0,
            dimensionValue = ProductSourceAnalytics.CLASSIC
        )

        analyticManager.sendScreenView(
            screenClass = "checkout",
            screenName = "basket",
            screenParameters = mapOf(
                "panier_type" to (panierType?.value ?: ""),
                "env_basketBusiness" to BasketBusinessAnalytics.NON_FOOD.value,
                "env_basketSize" to (if (isMultiBasket) BasketSizeAnalytics.MULTI.value else BasketSizeAnalytics.SIMPLE.value)
            )
        )
        // The order is screen view, then ViewCart, then BeginCheckout. All three share the same
        // screen names, basket type, business and multi-basket flag.
        analyticManager.sendEcommerceEvent(
            ViewCart(
                screenClass = "checkout",
                screenName = "basket",
                totalPrice = cartValue.toFloat(),
                basketType = panierType,
                basketBusiness = BasketBusinessAnalytics.NON_FOOD,
                isMultiBasket = isMultiBasket,
                items = productsAnalytic
            )
        )
        analyticManager.sendEcommerceEvent(
            BeginCheckout(
                screenClass = "checkout",
                screenName = "basket",
                checkoutStep = CheckoutStepAnalytics.FIRST,
                totalPrice = cartValue.toFloat(),
                basketType = panierType,
                basketBusiness = BasketBusinessAnalytics.NON_FOOD,
                isMultiBasket = isMultiBasket,
                items = productsAnalytic
            )
        )
    }

    /**
     * The three age-check tags differ only in their event action, marking the error, validation
     * and display of the checkbox. None of them carries a label or parameters.
     */
    override fun tagContainAlcoholCheckboxCheckedKO() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "information-18ans-erreur"
        )
    }

    override fun tagContainAlcoholCheckboxCheckedOK() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "information-18ans-validation"
        )
    }

    override fun tagContainAlcoholCheckboxShow() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "basket",
            eventCategory = "ecommerce",
            eventAction = "information-18ans-affichage"
        )
    }
}
