/*
 * Sends analytics for the third checkout step: each tracking method builds a fixed screen view or
 * interaction event and passes it to the injected dispatcher. The one exception is setAttributes,
 * which updates a user attribute through the audience tracker instead. The methods share no state
 * and need no call order, so they can be called from any screen event. Where a basket type is
 * accepted, it is sent as "panier_type", with an empty string when it is null.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.analytics

import com.cysanex.fid.android.data.entities.PaymentMethodType
import app.checkout.state.LoyaltyState
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.CheckoutStepAnalytics
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

class NalCheckoutStep3Analytics @Inject constructor(
    private var analyticManager: AnalyticGlobalDispatcher,
    private val audienceTrackingAdapter: AirshipAudienceTracking
) {

    /**
     * The when has no else, so adding a PaymentMethodType constant stops this from compiling until
     * it is mapped. Some labels are shared: CB and _4XCB both give "CB", and the two CARREFOUR
     * types both give "carte-cadeau", so the analytics cannot tell those pairs apart.
     */
    private fun getPaymentMethodeType(type: PaymentMethodType): String {
        return when (type) {
            PaymentMethodType.PAYPAL -> "paypal"
            PaymentMethodType.CB, PaymentMethodType._4XCB -> "CB"
            PaymentMethodType.CARREFOUR_CADEAU, PaymentMethodType.CARREFOUR_EPAY -> "carte-cadeau"
            PaymentMethodType.CARD_PASS -> "carte-pass"
            PaymentMethodType.TRD_CONECS -> "trd-conecs"
        }
    }

    /**
     * Sends the payment screen view. The step value comes from CheckoutStepAnalytics.THIRD rather
     * than a literal, and a null basketType sends "" as the basket type.
     */
    fun trackScreen(basketType: BasketTypeAnalytics?) {
        analyticManager.sendScreenView(
            screenClass = "checkout",
            screenName = "paiement",
            screenParameters = mapOf(
                "checkout_step" to CheckoutStepAnalytics.THIRD.value,
                "panier_type" to (basketType?.value ?: "")
            )
        )
    }

    /**
     * Sends a bare screen view for the loyalty screen, with no extra parameters.
     */
    fun trackLoyaltyScreen() {
        analyticManager.sendScreenView(
            screenClass = "checkout",
            screenName = "cagnotte"
        )
    }

    fun trackTicketRestaurantScreenView() {
        analyticManager.sendScreenView(
            screenClass = "checkout",
            screenName = "paiement-ticket-restau"
        )
    }

    /**
     * This method and the next two share the same screen and category. Only eventAction tells
     * these ticket-restaurant events apart, so each action string must stay unique.
     */
    fun tagTicketRestaurantAmountValidation() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "paiement-ticket-restau",
            eventCategory = "checkout",
            eventAction = "utiliser-ce-montant"
        )
    }

    fun tagTicketRestaurantUseAllAmount() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "paiement-ticket-restau",
            eventCategory = "checkout",
            eventAction = "utiliser-tout-le-montant"
        )
    }

    fun tagTicketRestaurantCardValidation() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "paiement-ticket-restau",
            eventCategory = "checkout",
            eventAction = "valider-ma-carte"
        )
    }

    /**
     * Sends the same action as tagUseAllLoyaltyFromPayment. Only the screen name ("cagnotte" here,
     * "paiement" there) shows where the user started.
     */
    fun tagUseAllLoyaltyFromLoyalty() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "cagnotte",
            eventCategory = "finaliser-votre-commande",
            eventAction = "payer-tout-avec-ma-cagnotte"
        )
    }

    fun tagUseAllLoyaltyFromPayment() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "paiement",
            eventCategory = "finaliser-votre-commande",
            eventAction = "payer-tout-avec-ma-cagnotte"
        )
    }

    /**
     * Sent from the loyalty screen when the user confirms an amount.
     */
    fun tagOnLoyaltyValidateAmount() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "cagnotte",
            eventCategory = "finaliser-votre-commande",
            eventAction = "utilisation-cagnotte-fidelite"
        )
    }

    /**
     * Goes to the audience tracker, not the analytics dispatcher. It sends a one-entry map with
     * the promo code exactly as given, including an empty string.
     */
    fun setAttributes(promoCode: String) {
        val dataPromoCode = mapOf("promo_code_used" to promoCode)
        audienceTrackingAdapter.updateUserAttributes(dataPromoCode)
    }

    /**
     * Unlike the other events, this one sends the literal "checkout_step" as its screen name.
     */
    fun tagOnlinePayment(basketType: BasketTypeAnalytics?) {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "checkout_step",
            eventCategory = "ecommerce",
            eventAction = "checkout-progress",
            eventLabel = "option-paiement-en-ligne",
            eventParameters = mapOf(
                "panier_type" to (basketType?.value ?: "")
            )
        )
    }

    /**
     * This method and tagPayment4xNotEligible both report on the "payer-en-ligne" screen with
     * category "ecommerce". They differ by action, and the ineligible event also carries a label.
     */
    fun tagValidatePayment4x() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "payer-en-ligne",
            eventCategory = "ecommerce",
            eventAction = "valider-paiement-4-fois"
        )
    }

    /**
     * Sent for the confirmation popin of on-site payment. The label repeats the screen name.
     */
    fun tagValidatePaymentOnsite() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "paiement-sur-place",
            eventCategory = "checkout",
            eventAction = "popin-confirmation",
            eventLabel = "paiement-sur-place"
        )
    }

    fun tagPayment4xNotEligible() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "payer-en-ligne",
            eventCategory = "ecommerce",
            eventAction = "user-non-eligible",
            eventLabel = "paiement-4-fois"
        )
    }

    /**
     * The label comes from getPaymentMethodeType. For example, PaymentMethodType._4XCB is sent as
     * "CB", with panier_type set to "" when basketType is null.
     */
    fun tagPaymentMethodChoice(paymentMethodType: PaymentMethodType, basketType: BasketTypeAnalytics?) {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "payer-en-ligne",
            eventCategory = "checkout",
            eventAction = "bloc-paiement",
            eventLabel = getPaymentMethodeType(paymentMethodType),
            eventParameters = mapOf("panier_type" to (basketType?.value ?: ""))
        )
    }

    /**
     * Reported on the payment screen when the applied loyalty amount is cancelled.
     */
    fun onLoyaltyCleared() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "paiement",
            eventCategory = "finaliser-votre-commande",
            eventAction = "annuler-cagnotte"
        )
    }

    fun onShowFullFidModal() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "paiement",
            eventCategory = "checkout",
            eventAction = "popin-conf-cagnotte"
        )
    }

    /**
     * Sent when the user taps to apply a loyalty amount on the payment screen, tagged with the
     * basket type.
     */
    fun tagOnClickAddLoyaltyAmount(basketType: BasketTypeAnalytics?) {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "paiement",
            eventCategory = "ecommerce",
            eventAction = "utiliser-ma-cagnotte",
            eventParameters = mapOf("panier_type" to (basketType?.value ?: ""))
        )
    }

    /**
     * Uses the same "checkout-progress" action as tagOnlinePayment. The label separates order
     * validation from choosing online payment.
     */
    fun tagOnClickValidate(basketType: BasketTypeAnalytics?) {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "paiement",
            eventCategory = "ecommerce",
            eventAction = "checkout-progress",
            eventLabel = "checkout-commande-valider",
            eventParameters = mapOf("panier_type" to (basketType?.value ?: ""))
        )
    }

    fun tagLoyaltyUnavailable() {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "paiement",
            eventCategory = "ecommerce",
            eventAction = "loyalty-fail"
        )
    }

    /**
     * The branches are checked in order, so the card check wins. A user with hasLoyaltyCard false
     * and a balance of 0.0 is reported as "no-carte". The balance test is exact equality: 0.01, or
     * any negative value, gives "loyalty".
     */
    fun tagUserCardStatus(loyaltyState: LoyaltyState) {
        analyticManager.sendInteraction(
            screenClass = "checkout",
            screenName = "paiement",
            eventCategory = "ecommerce",
            eventAction = "loyalty-statut",
            eventLabel = when {
                loyaltyState.hasLoyaltyCard == false -> "no-carte"
                loyaltyState.balance == 0.0 -> "no-loyalty"
                else -> "loyalty"
            }
        )
    }
}
