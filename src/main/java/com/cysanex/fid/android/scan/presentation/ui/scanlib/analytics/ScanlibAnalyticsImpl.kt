/*
 * Turns each scan-lib user event into one call on the injected AnalyticGlobalDispatcher, with
 * "scan-lib" as the screen class every time. Screen displays go through sendScreenView with only a
 * class and a screen name. Clicks and scans go through sendInteraction, which adds the "scan-lib"
 * category and an action, and two of them also pass a runtime label. Authentication success is
 * wrapped in a BudgetBoxAuthenticationSuccessfulEvent model and sent through sendEcommerceEvent.
 * The class keeps no state besides the dispatcher, so the methods are independent and can be
 * called in any order.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.BudgetBoxAuthenticationSuccessfulEvent
import javax.inject.Inject

/**
 * The dispatcher is supplied through constructor injection, and it is the only dependency and the
 * only field.
 */
class ScanlibAnalyticsImpl @Inject constructor(
    private val analyticsManager: AnalyticGlobalDispatcher
) : ScanlibAnalytics {
    /**
     * Its display event and the click event below share the "relecture-panier" screen name, so
     * both are grouped under one screen in reports.
     */
    override fun sendBarcodeWithCheckDisplayEvent() {
        analyticsManager.sendScreenView(
            screenClass = "scan-lib",
            screenName = "relecture-panier"
        )
    }

    /**
     * The same "terminer-mes-courses" action is also sent from "panier-valide", so only the screen
     * name tells the two validation flows apart.
     */
    override fun sendBarcodeWithCheckFinishShoppingClickEvent() {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "relecture-panier",
            eventCategory = "scan-lib",
            eventAction = "terminer-mes-courses"
        )
    }

    override fun sendBarcodeWithoutCheckDisplayEvent() {
        analyticsManager.sendScreenView(
            screenClass = "scan-lib",
            screenName = "panier-valide"
        )
    }

    override fun sendBarcodeWithoutCheckFinishShoppingClickEvent() {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "panier-valide",
            eventCategory = "scan-lib",
            eventAction = "terminer-mes-courses"
        )
    }

    /**
     * Pairs with the pay click below through the shared "panier" screen name.
     */
    override fun sendBasketCheckoutDisplayEvent() {
        analyticsManager.sendScreenView(
            screenClass = "scan-lib",
            screenName = "panier"
        )
    }

    override fun sendBasketCheckoutPayClickEvent() {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "panier",
            eventCategory = "scan-lib",
            eventAction = "payer-en-caisse"
        )
    }

    /**
     * Goes through the ecommerce channel instead of sendInteraction, and it is attributed to
     * "scan-produit", the same screen name the scan screen display uses.
     */
    override fun sendBudgetBoxAuthenticationSuccessfulEvent() {
        analyticsManager.sendEcommerceEvent(
            model = BudgetBoxAuthenticationSuccessfulEvent(
                screenClass = "scan-lib",
                screenName = "scan-produit"
            )
        )
    }

    /**
     * The cash desk display reuses "scan-code-barre", which is also the screen name and action of
     * the cash desk scan interaction.
     */
    override fun sendCashDeskDisplayEvent() {
        analyticsManager.sendScreenView(
            screenClass = "scan-lib",
            screenName = "scan-code-barre"
        )
    }

    /**
     * Cancel and the end-trip click both report under "course-termine", the screen name of the
     * end-trip confirmation display, and only their actions differ.
     */
    override fun sendConfirmationCancelClickEvent() {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "course-termine",
            eventCategory = "scan-lib",
            eventAction = "non-pas-encore"
        )
    }

    /**
     * The attach-card click is logged under "pas-de-carte-fid", the same screen as the
     * no-loyalty-card display.
     */
    override fun sendConfirmationScreenAttachLoyaltyCardEvent() {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "pas-de-carte-fid",
            eventCategory = "scan-lib",
            eventAction = "creer-ou-rattacher-carte"
        )
    }

    override fun sendConfirmationScreenConfirmStoreEvent() {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "confirmation-magasin",
            eventCategory = "scan-lib",
            eventAction = "confirmer-magasin"
        )
    }

    override fun sendConfirmationScreenNoLoyaltyCardDisplayEvent() {
        analyticsManager.sendScreenView(
            screenClass = "scan-lib",
            screenName = "pas-de-carte-fid"
        )
    }

    /**
     * The action "changer-magasin" is shared with the location-too-far screen, so the screen name
     * is what separates a store change made on confirmation from one made after a location error.
     */
    override fun sendConfirmationScreenValidStoreChangeStoreEvent() {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "confirmation-magasin",
            eventCategory = "scan-lib",
            eventAction = "changer-magasin"
        )
    }

    override fun sendConfirmationScreenValidStoreDisplayEvent() {
        analyticsManager.sendScreenView(
            screenClass = "scan-lib",
            screenName = "confirmation-magasin"
        )
    }

    override fun sendEndTripClickEvent() {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "course-termine",
            eventCategory = "scan-lib",
            eventAction = "oui-termine"
        )
    }

    override fun sendEndTripConfirmationDisplayEvent() {
        analyticsManager.sendScreenView(
            screenClass = "scan-lib",
            screenName = "course-termine"
        )
    }

    /**
     * The location error screen's three events share "localisation-erreur-magasin" and differ only
     * in their call type or action.
     */
    override fun sendLocationTooFarScreenBackHomeEvent() {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "localisation-erreur-magasin",
            eventCategory = "scan-lib",
            eventAction = "retour-accueil"
        )
    }

    override fun sendLocationTooFarScreenChangeStoreEvent() {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "localisation-erreur-magasin",
            eventCategory = "scan-lib",
            eventAction = "changer-magasin"
        )
    }

    override fun sendLocationTooFarScreenDisplayEvent() {
        analyticsManager.sendScreenView(
            screenClass = "scan-lib",
            screenName = "localisation-erreur-magasin"
        )
    }

    /**
     * The manual entry continue click and the manual entry display share "saisie-manuelle".
     */
    override fun sendManualBarcodeContinueClickEvent() {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "saisie-manuelle",
            eventCategory = "scan-lib",
            eventAction = "continuer"
        )
    }

    override fun sendManualBarcodeDisplayEvent() {
        analyticsManager.sendScreenView(
            screenClass = "scan-lib",
            screenName = "saisie-manuelle"
        )
    }

    override fun sendScanCashDeskScanEvent() {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "scan-code-barre",
            eventCategory = "scan-lib",
            eventAction = "scan-code-barre"
        )
    }

    override fun sendScanScreenCheckDiscountClickEvent() {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "scan-produit",
            eventCategory = "scan-lib",
            eventAction = "verifier-promo"
        )
    }

    override fun sendScanScreenDisplayEvent() {
        analyticsManager.sendScreenView(
            screenClass = "scan-lib",
            screenName = "scan-produit"
        )
    }

    override fun sendScanScreenFinaliseBasketClickEvent() {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "scan-produit",
            eventCategory = "scan-lib",
            eventAction = "finaliser-panier"
        )
    }

    /**
     * The error name is forwarded unchanged as the event label, so each distinct error string
     * becomes its own label value in reports.
     */
    override fun sendScanScreenScanErrorEvent(errorName: String) {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "scan-produit",
            eventCategory = "scan-lib",
            eventAction = "erreur-scan-produit",
            eventLabel = errorName
        )
    }

    /**
     * The scanned EAN is passed as the label as-is, so the label carries one value per product
     * code.
     */
    override fun sendScanScreenScanProductEvent(ean: String) {
        analyticsManager.sendInteraction(
            screenClass = "scan-lib",
            screenName = "scan-produit",
            eventCategory = "scan-lib",
            eventAction = "scan-produit",
            eventLabel = ean
        )
    }

}
