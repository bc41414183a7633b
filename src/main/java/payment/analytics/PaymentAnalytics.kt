/*
 * Sends the payment step's screen views and interaction events through the injected dispatcher,
 * each method making one call built from the constants below. Three events (validated checkout
 * progress, trackUseCagnotte and the loyalty status) also send the mutable cartType as
 * panier_type. Callers should therefore set cartType before those events fire. trackPaymentBlock
 * turns the payment method into a label through paymentMethodLabel, and trackLoyaltyStatus derives
 * its label from a LoyaltyState.
 */
package payment.analytics

import app.checkout.state.LoyaltyState
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.data.entities.PaymentMethodType
import javax.inject.Inject

// Tracks the screen views and events of the payment step of the checkout.
class PaymentAnalytics @Inject constructor(
    var analyticsManager: AnalyticGlobalDispatcher,
) {

    // Sent as the panier_type property of the checkout events.
    var cartType: String = ""

    // ─── Payment method label ─────────────────────────────────────────────────

    fun paymentMethodLabel(type: PaymentMethodType): String {
        // The when is used as an expression and has no else branch, so it compiles only while
        // these branches cover every PaymentMethodType; adding a constant means giving it a label
        // here.
        return when (type) {
            // Both types report "CB", so analytics cannot tell them apart by this label.
            PaymentMethodType.CB, PaymentMethodType._4XCB -> "CB"
            PaymentMethodType.PAYPAL -> "paypal"
            PaymentMethodType.CARD_PASS -> "carte-pass"
            // Both types share the label "carte-cadeau".
            PaymentMethodType.CARREFOUR_CADEAU, PaymentMethodType.CARREFOUR_EPAY -> "carte-cadeau"
            PaymentMethodType.TRD_CONECS -> "trd-conecs"
        }
    }

    // ─── Screen views ─────────────────────────────────────────────────────────

    fun trackCagnotteScreen() = analyticsManager.sendScreenView(
        screenClass = CAGNOTTE_SITE_CONTEXT,
        screenName = CAGNOTTE_SCREEN_NAME
    )

    /**
     * RESTO_SITE_CONTEXT aliases CAGNOTTE_SITE_CONTEXT, so this screen and the cagnotte screen
     * share screenClass "checkout" and differ only by screen name.
     */
    fun trackRestoScreen() = analyticsManager.sendScreenView(
        screenClass = RESTO_SITE_CONTEXT,
        screenName = RESTO_SCREEN_NAME
    )

    /**
     * Unlike the other two screens, this one uses the "complement-commande" class, and its screen
     * name is "paiement-fidelite".
     */
    fun trackComplementScreen() = analyticsManager.sendScreenView(
        screenClass = COMPLEMENT_SITE_CONTEXT,
        screenName = COMPLEMENT_SCREEN_NAME
    )

    // ─── Cart / checkout steps ────────────────────────────────────────────────

    fun trackCheckoutProgressValidated() = analyticsManager.sendInteraction(
        screenClass = CAGNOTTE_SITE_CONTEXT,
        screenName = PAIEMENT_EVENT,
        eventCategory = ECOMMERCE_EVENT,
        eventAction = CHECKOUT_PROGRESS_ACTION,
        eventLabel = CHECKOUT_VALIDATED_DETAIL,
        eventParameters = mapOf(PANIER_TYPE_PROPERTY to cartType)
    )

    /**
     * The cart type here is the fixed "complement" rather than cartType, so this event ignores
     * whatever cartType holds, and its label is "step_2".
     */
    fun trackComplementCheckoutStep() = analyticsManager.sendInteraction(
        screenClass = COMPLEMENT_SITE_CONTEXT,
        screenName = COMPLEMENT_SITE_SUB_CONTEXT,
        eventCategory = ECOMMERCE_EVENT,
        eventAction = "checkout_progress",
        eventLabel = COMPLEMENT_STEP_DETAIL,
        eventParameters = mapOf(PANIER_TYPE_PROPERTY to COMPLEMENT_CART_TYPE)
    )

    // ─── Payment ──────────────────────────────────────────────────────────────

    fun trackPaymentBlock(paymentMethodType: PaymentMethodType) = analyticsManager.sendInteraction(
        screenClass = CAGNOTTE_SITE_CONTEXT,
        screenName = PAIEMENT_EVENT,
        eventCategory = CHECKOUT_SUBCONTEXT,
        eventAction = BLOC_PAIEMENT_ACTION,
        eventLabel = paymentMethodLabel(paymentMethodType)
    )

    /**
     * Shares screen, screen name and category with trackPayAllWithCagnotte; only the action tells
     * the two events apart.
     */
    fun trackCagnotteUse() = analyticsManager.sendInteraction(
        screenClass = CAGNOTTE_SITE_CONTEXT,
        screenName = CAGNOTTE_SCREEN_NAME,
        eventCategory = FINALISER_COMMANDE_SITE_CONTEXT,
        eventAction = CAGNOTTE_USE_ACTION
    )

    fun trackPayAllWithCagnotte() = analyticsManager.sendInteraction(
        screenClass = CAGNOTTE_SITE_CONTEXT,
        screenName = CAGNOTTE_SCREEN_NAME,
        eventCategory = FINALISER_COMMANDE_SITE_CONTEXT,
        eventAction = "payer-tout-avec-ma-cagnotte"
    )

    // ─── Cagnotte / Popin ─────────────────────────────────────────────────────

    fun trackUseCagnotte() = analyticsManager.sendInteraction(
        screenClass = CAGNOTTE_SITE_CONTEXT,
        screenName = PAIEMENT_EVENT,
        eventCategory = ECOMMERCE_EVENT,
        eventAction = "utiliser-ma-cagnotte",
        eventParameters = mapOf(PANIER_TYPE_PROPERTY to cartType)
    )

    /**
     * Sends no label and no panier_type parameter.
     */
    fun trackCagnotteCancel() = analyticsManager.sendInteraction(
        screenClass = CAGNOTTE_SITE_CONTEXT,
        screenName = PAIEMENT_EVENT,
        eventCategory = FINALISER_COMMANDE_SITE_CONTEXT,
        eventAction = "annuler-cagnotte"
    )

    fun trackCagnotteConfirmationPopin() = analyticsManager.sendInteraction(
        screenClass = CAGNOTTE_SITE_CONTEXT,
        screenName = PAIEMENT_EVENT,
        eventCategory = CHECKOUT_SUBCONTEXT,
        eventAction = "popin-conf-cagnotte"
    )

    // ─── Loyalty ──────────────────────────────────────────────────────────────

    fun trackLoyaltyFail() = analyticsManager.sendInteraction(
        screenClass = CAGNOTTE_SITE_CONTEXT,
        screenName = PAIEMENT_EVENT,
        eventCategory = ECOMMERCE_EVENT,
        eventAction = "loyalty-fail"
    )

    /**
     * The checks run in order, so a missing card decides the label before the balance is read.
     */
    fun trackLoyaltyStatus(loyaltyState: LoyaltyState) {
        val detail = when {
            // With hasLoyaltyCard false and a balance of 12.5, the label is still "no-carte".
            !loyaltyState.hasLoyaltyCard -> "no-carte"
            // This is an exact comparison with 0.0. A balance of 0.01 gives "loyalty", and so does
            // a negative balance.
            loyaltyState.balance == 0.0 -> "no-loyalty"
            else -> "loyalty"
        }
        // The label chosen above goes out with the current cartType as panier_type.
        analyticsManager.sendInteraction(
            screenClass = CAGNOTTE_SITE_CONTEXT,
            screenName = PAIEMENT_EVENT,
            eventCategory = ECOMMERCE_EVENT,
            eventAction = "loyalty-statut",
            eventLabel = detail,
            eventParameters = mapOf(PANIER_TYPE_PROPERTY to cartType)
        )
    }

    // ─── Restaurant ───────────────────────────────────────────────────────────

    fun trackRestoValidateCard() = analyticsManager.sendInteraction(
        screenClass = CAGNOTTE_SITE_CONTEXT,
        screenName = RESTO_SCREEN_NAME,
        eventCategory = CHECKOUT_SUBCONTEXT,
        eventAction = "valider-ma-carte"
    )

    /**
     * Differs from trackRestoUseAmount only in its action, "utiliser-tout-le-montant".
     */
    fun trackRestoUseFullAmount() = analyticsManager.sendInteraction(
        screenClass = CAGNOTTE_SITE_CONTEXT,
        screenName = RESTO_SCREEN_NAME,
        eventCategory = CHECKOUT_SUBCONTEXT,
        eventAction = "utiliser-tout-le-montant"
    )

    fun trackRestoUseAmount() = analyticsManager.sendInteraction(
        screenClass = CAGNOTTE_SITE_CONTEXT,
        screenName = RESTO_SCREEN_NAME,
        eventCategory = CHECKOUT_SUBCONTEXT,
        eventAction = "utiliser-ce-montant"
    )

    /**
     * These constants are compile-time values visible only inside this class.
     * CAGNOTTE_SITE_CONTEXT and CHECKOUT_SUBCONTEXT both equal "checkout", so screen class and
     * event category can carry the same value.
     */
    private companion object {
        const val FINALISER_COMMANDE_SITE_CONTEXT = "finaliser-votre-commande"
        const val ECOMMERCE_EVENT = "ecommerce"
        const val CHECKOUT_SUBCONTEXT = "checkout"
        const val CHECKOUT_PROGRESS_ACTION = "checkout-progress"
        const val CHECKOUT_VALIDATED_DETAIL = "checkout-commande-valider"
        const val PAIEMENT_EVENT = "paiement"
        const val BLOC_PAIEMENT_ACTION = "bloc-paiement"
        const val CAGNOTTE_SITE_CONTEXT = "checkout"
        // This is an alias, so changing CAGNOTTE_SITE_CONTEXT also moves the restaurant screen
        // views.
        const val RESTO_SITE_CONTEXT = CAGNOTTE_SITE_CONTEXT
        const val COMPLEMENT_SITE_CONTEXT = "complement-commande"
        const val COMPLEMENT_SITE_SUB_CONTEXT = "paiement-fidelite"
        const val CAGNOTTE_SCREEN_NAME = "cagnotte"
        const val RESTO_SCREEN_NAME = "paiement-ticket-restau"
        // This aliases COMPLEMENT_SITE_SUB_CONTEXT, so the complement screen view and the
        // complement checkout step always share this screen name.
        const val COMPLEMENT_SCREEN_NAME = COMPLEMENT_SITE_SUB_CONTEXT
        const val CAGNOTTE_USE_ACTION = "utilisation-cagnotte-fidelite"
        const val COMPLEMENT_CART_TYPE = "complement"
        const val COMPLEMENT_STEP_DETAIL = "step_2"
        // This key is used in every eventParameters map this class sends.
        const val PANIER_TYPE_PROPERTY = "panier_type"
    }
}
