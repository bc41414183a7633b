/*
 * Turns checkout screens and user actions into analytics calls, each made of fixed chapter strings
 * sent through the injected dispatcher as a screen view, an event or a model. Some calls add the
 * basket type constant as a "panier_type" visitor property, and trackPaymentBlock and
 * trackLoyaltyStatus derive their last chapter from their input. setPromoCodeUsed is the one call
 * that goes to the second tracker, and it sets event parameters rather than sending an event. The
 * class keeps no state that changes, and the shown code needs no order of calls.
 */
package checkout.tracking

import app.analytics.events.EventTracker
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.CheckoutStepAnalytics
import com.cysanex.fid.android.data.entities.PaymentMethodType
import analytics.ecommerce.CheckoutProgressEvent
import javax.inject.Inject
import app.checkout.state.LoyaltyState

class CheckoutAnalytics @Inject constructor(
    var analyticManager: AnalyticGlobalDispatcher,
    private val audienceTrackingAdapter: EventTracker
) {
    /**
     * Sent as "panier_type" only by trackPaymentScreen, trackUseCagnotte, trackOnlinePaymentOption
     * and trackCheckoutValidated; every other call leaves the property out.
     */
    private val basketType = "nonfood-delivery"

    /**
     * Gives the chapter5 label for trackPaymentBlock, and some types share one label (CB and _4XCB
     * both give "CB"). The when has no else branch, so it must cover every PaymentMethodType case
     * to compile, and a new type needs a label here first.
     */
    private fun PaymentMethodType.label() = when (this) {
        PaymentMethodType.CB, PaymentMethodType._4XCB -> "CB"
        PaymentMethodType.PAYPAL -> "paypal"
        PaymentMethodType.CARD_PASS -> "carte-pass"
        PaymentMethodType.CARREFOUR_CADEAU, PaymentMethodType.CARREFOUR_EPAY -> "carte-cadeau"
        PaymentMethodType.TRD_CONECS -> "trd-conecs"
    }

    /**
     * Tags the payment screen view with the stepValue of CheckoutStepAnalytics.THIRD, the same
     * step that trackNonFoodStepAmount reports.
     */
    fun trackPaymentScreen() {
        this.analyticManager.trackScreenView(chapter1 = "checkout", chapter2 = "paiement", visitorPropertiesTemp = mapOf("checkout_step" to CheckoutStepAnalytics.THIRD.stepValue, "panier_type" to basketType))
    }

    fun trackPaymentBlock(paymentMethodType: PaymentMethodType){
        this.analyticManager.trackEvent(chapter1 = "checkout", chapter2 = "paiement", chapter3 = "checkout", chapter4 = "bloc-paiement", chapter5 = paymentMethodType.label())
    }

    fun trackCagnotteScreen() {
        this.analyticManager.trackScreenView(chapter1 = "checkout", chapter2 = "cagnotte")
    }

    /**
     * Not the same event as trackCagnotteUse: this one is under "paiement"/"ecommerce" and carries
     * the basket type, while that one is under "cagnotte"/"finaliser-votre-commande".
     */
    fun trackUseCagnotte(){
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "paiement",
            chapter3 = "ecommerce",
            chapter4 = "utiliser-ma-cagnotte",
            visitorPropertiesTemp = mapOf("panier_type" to basketType)
        )
    }

    fun trackCancelCagnotte(){
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "paiement",
            chapter3 = "finaliser-votre-commande",
            chapter4 = "annuler-cagnotte"
        )
    }

    fun trackCagnotteUse() {
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "cagnotte",
            chapter3 = "finaliser-votre-commande",
            chapter4 = "utilisation-cagnotte-fidelite"
        )
    }

    fun trackPopinConfirmation() {
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "paiement",
            chapter3 = "checkout",
            chapter4 = "popin-conf-cagnotte"
        )
    }

    fun trackOnlinePaymentOption(){
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "checkout_step",
            chapter3 = "ecommerce",
            chapter4 = "checkout-progress",
            chapter5 = "option-paiement-en-ligne",
            visitorPropertiesTemp = mapOf("panier_type" to basketType)
        )
    }

    /**
     * Differs from trackPayAllWithCagnotteFinalize only in chapter2, "cagnotte" here against
     * "paiement" there, so the two must not be swapped.
     */
    fun trackPayAllWithCagnotte() {
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "cagnotte",
            chapter3 = "finaliser-votre-commande",
            chapter4 = "payer-tout-avec-ma-cagnotte"
        )
    }

    fun trackPayAllWithCagnotteFinalize() {
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "paiement",
            chapter3 = "finaliser-votre-commande",
            chapter4 = "payer-tout-avec-ma-cagnotte"
        )
    }

    fun trackCheckoutValidated(){
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "paiement",
            chapter3 = "ecommerce",
            chapter4 = "checkout-progress",
            chapter5 = "checkout-commande-valider",
            visitorPropertiesTemp = mapOf("panier_type" to basketType)
        )
    }

    fun trackAddPromoCode(){
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "paiement",
            chapter3 = "ecommerce",
            chapter4 = "checkout-progress",
            chapter5 = "ajouter-code-promo"
        )
    }

    fun trackPromoCodeOk(){
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "paiement",
            chapter3 = "ecommerce",
            chapter4 = "checkout-progress",
            chapter5 = "code-promo-ok"
        )
    }

    /**
     * The code goes into chapter5 as given, after a "|" separator, with no escaping; for example
     * "ABC" gives "failure-case-discount-code|ABC".
     */
    fun trackVoucherFailure(promoCode: String) {
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "paiement",
            chapter3 = "ecommerce",
            chapter4 = "voucher-fail",
            chapter5 = "failure-case-discount-code|$promoCode"
        )
    }

    fun trackLoyaltyFail() {
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "paiement",
            chapter3 = "ecommerce",
            chapter4 = "loyalty-fail"
        )
    }

    fun trackValidate4x() {
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "payer-en-ligne",
            chapter3 = "ecommerce",
            chapter4 = "valider-paiement-4-fois"
        )
    }

    fun trackUserNotEligible4x() {
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "payer-en-ligne",
            chapter3 = "ecommerce",
            chapter4 = "user-non-eligible",
            chapter5 = "paiement-4-fois"
        )
    }

    /**
     * The two unnamed nulls are positional arguments among named ones. They only compile and bind
     * correctly while they stay in the fifth and seventh constructor positions, on either side of
     * basketBusinessAnalytic. The amount is passed through unchanged and items is always empty.
     */
    fun trackNonFoodStepAmount(amount: Float) {
        this.analyticManager.trackModel(
            CheckoutProgressEvent(
                chapter1 = "checkout",
                chapter2 = "paiement",
                step = CheckoutStepAnalytics.THIRD,
                checkoutAmount = amount,
                null,
                basketBusinessAnalytic = BasketBusinessAnalytics.NON_FOOD,
                null,
                items = listOf()
            )
        )
    }

    /**
     * Replaces nothing in the dispatcher; it only sets "promo_code_used" on the audience tracker
     * for later events.
     */
    fun setPromoCodeUsed(promoCode: String) {
        audienceTrackingAdapter.setEventParams(mapOf("promo_code_used" to promoCode))
    }

    fun trackLoyaltyStatus(loyaltyState: LoyaltyState) {
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "paiement",
            chapter3 = "ecommerce",
            chapter4 = "loyalty-statut",
            chapter5 = when {
                // The card check comes first, so a user with no card reports "no-carte" whatever
                // the balance is.
                !loyaltyState.readHasLoyaltyCard() -> "no-carte"
                // The balance is compared exactly with 0.0, so a balance of 0.01 or a negative one
                // falls through to "loyalty".
                loyaltyState.readBalance() == 0.0 -> "no-loyalty"
                else -> "loyalty"
            }
        )
    }

    fun trackTicketRestoScreen() {
        this.analyticManager.trackScreenView(chapter1 = "checkout", chapter2 = "paiement-ticket-restau")
    }

    fun trackValidateCard() {
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "paiement-ticket-restau",
            chapter3 = "checkout",
            chapter4 = "valider-ma-carte"
        )
    }

    fun trackUseFullTicketAmount() {
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "paiement-ticket-restau",
            chapter3 = "checkout",
            chapter4 = "utiliser-tout-le-montant"
        )
    }

    fun trackUseTicketAmount() {
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "paiement-ticket-restau",
            chapter3 = "checkout",
            chapter4 = "utiliser-ce-montant"
        )
    }

    /**
     * "paiement-sur-place" appears as both chapter2 and chapter5.
     */
    fun trackPopinOnSite() {
        this.analyticManager.trackEvent(
            chapter1 = "checkout",
            chapter2 = "paiement-sur-place",
            chapter3 = "checkout",
            chapter4 = "popin-confirmation",
            chapter5 = "paiement-sur-place"
        )
    }
}
