/*
 * Reports analytics for the non-food checkout delivery-choice step through the injected
 * dispatcher. Each method turns one screen display or user action into a screen view, an
 * interaction or an ecommerce event, mostly under the "checkout"/"choix-livraison" screen. The
 * class holds no state besides the dispatcher, so its methods can be called in any order. Both
 * ecommerce events convert products with toEcommerceItemList from index 0 with the CLASSIC source
 * dimension. The screen name for checkout progress depends on the delivery option subtype.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.analytics

import app.delivery.options.DeliveryOption
import app.delivery.options.EcoDelivery
import app.delivery.options.NonAlExpress
import app.delivery.options.RelayPointCrf
import app.delivery.options.RelayPointExternal
import app.delivery.options.StandardDelivery
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddShippingInfo
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.CheckoutProgress
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.CheckoutStepAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.getDeliveryOptionLabel
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItemList

import javax.inject.Inject

class NonFoodCheckoutStep2Analytics @Inject constructor(
    private var analyticManager: AnalyticGlobalDispatcher
) {

    /**
     * A null basket type is sent as an empty string, and isMulti picks "multi" or "simple" for the
     * basket size; the business is always NON_FOOD.
     */
    fun sendScreenViewDeliveryChoice(isMulti: Boolean, basketTypeAnalytics: BasketTypeAnalytics?) {
        analyticManager.sendScreenView(
            "checkout",
            "choix-livraison",
            mapOf(
                Pair("panier_type", basketTypeAnalytics?.value.orEmpty()),
                Pair("env_basketBusiness", BasketBusinessAnalytics.NON_FOOD),
                Pair("env_basketSize", if (isMulti) "multi" else "simple")
            )
        )
    }

    /**
     * deliveryAmount is passed through unchanged as the shipping value of the event.
     */
    fun sendShippingInfo(products: List<ProductPlp>, deliveryAmount: Float) {
        analyticManager.sendEcommerceEvent(
            AddShippingInfo(
                "checkout",
                "choix-livraison",
                deliveryAmount,
                products.toEcommerceItemList(startIndex = 0, dimensionValue = ProductSourceAnalytics.CLASSIC)
            )
        )
    }

    /**
     * The event label comes from the chosen option through getDeliveryOptionLabel, so it follows
     * whichever delivery mode was validated.
     */
    fun sendTagOnValidated(deliveryOption: DeliveryOption) {
        analyticManager.sendInteraction(
            screenClass = "checkout", screenName = "choix-livraison",
            eventCategory = "ecommerce", eventAction = "valider-livraison",
            eventLabel = deliveryOption.getDeliveryOptionLabel().value
        )
    }

    /**
     * Always reports step FIRST, with the Double total narrowed to Float. The screen name comes
     * from getScreenName, which is empty for the relay-point options.
     */
    fun sendCheckoutProgress(
        totalAmount: Double,
        deliveryOption: DeliveryOption,
        products: List<ProductPlp>,
        basketType: BasketTypeAnalytics?
    ) {
        analyticManager.sendEcommerceEvent(
            CheckoutProgress(
                "checkout",
                getScreenName(deliveryOption),
                CheckoutStepAnalytics.FIRST,
                totalAmount.toFloat(),
                basketType,
                BasketBusinessAnalytics.NON_FOOD,
                null,
                products.toEcommerceItemList(startIndex = 0, dimensionValue = ProductSourceAnalytics.CLASSIC)
            )
        )
    }

    /**
     * The two locate-me views share the "point-locator" class and differ only in the pickup or
     * store screen name.
     */
    fun sendScreenViewLocateMePickup() {
        analyticManager.sendScreenView("point-locator", "me-localiser-point-relais")
    }

    fun sendScreenViewLocateMeStore() {
        analyticManager.sendScreenView("point-locator", "me-localiser-magasin")
    }

    fun trackEditAddress() {
        analyticManager.sendInteraction(
            screenClass = "checkout", screenName = "choix-livraison",
            eventCategory = "ecommerce", eventAction = "modifier-adresse", eventLabel = "livraison"
        )
    }

    fun trackAddAddress() {
        analyticManager.sendInteraction(
            screenClass = "checkout", screenName = "choix-livraison",
            eventCategory = "ecommerce", eventAction = "ajouter-adresse", eventLabel = "livraison"
        )
    }

    /**
     * Logged under the "me-localiser" screen; the boolean selects label "PRC" when true and "PRE"
     * otherwise.
     */
    fun trackPickupSelection(isRelayReseauCrf: Boolean) {
        analyticManager.sendInteraction(
            screenClass = "checkout", screenName = "me-localiser",
            eventCategory = "point-retrait-locator", eventAction = "choisir-un-point",
            eventLabel = if (isRelayReseauCrf) "PRC" else "PRE"
        )
    }

    /**
     * Unlike the other interactions, this one is logged on the "recapitulatif" screen with
     * category "checkout".
     */
    fun sendEventForeignPhoneNumber() {
        analyticManager.sendInteraction(
            screenClass = "checkout", screenName = "recapitulatif",
            eventCategory = "checkout", eventAction = "livraison-indisponible", eventLabel = "numero-etranger"
        )
    }

    fun trackOpenPromoCodeBlock() {
        analyticManager.sendInteraction(
            screenClass = "checkout", screenName = "choix-livraison",
            eventCategory = "ecommerce", eventAction = "checkout-progress", eventLabel = "ajouter-code-promo"
        )
    }

    fun trackPromoCodeSuccess() {
        analyticManager.sendInteraction(
            screenClass = "checkout", screenName = "choix-livraison",
            eventCategory = "ecommerce", eventAction = "checkout-progress", eventLabel = "code-promo-ok"
        )
    }

    /**
     * The label joins both values with a pipe, so errorType "expired" with promoCode "ABC" gives
     * "expired|ABC".
     */
    fun trackPromoCodeError(errorType: String, promoCode: String) {
        analyticManager.sendInteraction(
            screenClass = "checkout", screenName = "choix-livraison",
            eventCategory = "ecommerce", eventAction = "voucher-fail", eventLabel = "$errorType|$promoCode"
        )
    }

    /**
     * Because this when is an expression with no else branch, the compiler requires every
     * DeliveryOption subtype to be listed. Adding a subtype therefore fails to compile until it is
     * mapped here. EcoDelivery maps to "choix-point-relais", and both relay-point options map to
     * an empty name.
     */
    private fun getScreenName(deliveryOption: DeliveryOption) = when (deliveryOption) {
        is StandardDelivery, is NonAlExpress -> "choix-livraison"
        is EcoDelivery -> "choix-point-relais"
        is RelayPointCrf -> ""
        is RelayPointExternal -> ""
    }
}
