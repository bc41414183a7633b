package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.BudgetBoxAuthenticationSuccessfulEvent
import javax.inject.Inject

/**
 * Every event here uses category "scan-lib". Screen views carry only a pageName, while clicks also
 * set clickChapter1 "scan-lib" and an action in clickChapter2. Reports tell events apart by these
 * strings, so renaming a value splits its history.
 */
class ScanlibAnalyticsImpl @Inject constructor(
    private val analyticsManager: AnalyticGlobalDispatcher
) : ScanlibAnalytics {
    /**
     * With and without check, the screens report different pages ("relecture-panier" vs
     * "panier-valide"). Their finish clicks share clickChapter2, so only pageName separates them.
     */
    override fun sendBarcodeWithCheckDisplayEvent() {
        analyticsManager.sendScreenView(
            category = "scan-lib",
            pageName = "relecture-panier"
        )
    }

    override fun sendBarcodeWithCheckFinishShoppingClickEvent() {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "relecture-panier",
            clickChapter1 = "scan-lib",
            clickChapter2 = "terminer-mes-courses"
        )
    }

    override fun sendBarcodeWithoutCheckDisplayEvent() {
        analyticsManager.sendScreenView(
            category = "scan-lib",
            pageName = "panier-valide"
        )
    }

    override fun sendBarcodeWithoutCheckFinishShoppingClickEvent() {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "panier-valide",
            clickChapter1 = "scan-lib",
            clickChapter2 = "terminer-mes-courses"
        )
    }

    override fun sendBasketCheckoutDisplayEvent() {
        analyticsManager.sendScreenView(
            category = "scan-lib",
            pageName = "panier"
        )
    }

    override fun sendBasketCheckoutPayClickEvent() {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "panier",
            clickChapter1 = "scan-lib",
            clickChapter2 = "payer-en-caisse"
        )
    }

    /**
     * This goes through the ecommerce channel rather than sendInteraction. It is attributed to the
     * same "scan-produit" page as the scan screen events.
     */
    override fun sendBudgetBoxAuthenticationSuccessfulEvent() {
        analyticsManager.sendEcommerceEvent(
            event = BudgetBoxAuthenticationSuccessfulEvent(
                category = "scan-lib",
                pageName = "scan-produit"
            )
        )
    }

    /**
     * The cash desk screen reports as page "scan-code-barre". sendScanCashDeskScanEvent uses that
     * same string for both its page and its action.
     */
    override fun sendCashDeskDisplayEvent() {
        analyticsManager.sendScreenView(
            category = "scan-lib",
            pageName = "scan-code-barre"
        )
    }

    override fun sendConfirmationCancelClickEvent() {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "course-termine",
            clickChapter1 = "scan-lib",
            clickChapter2 = "non-pas-encore"
        )
    }

    /**
     * Despite the name, this is a click, not a screen view. It shares its page with
     * sendConfirmationScreenNoLoyaltyCardDisplayEvent.
     */
    override fun sendConfirmationScreenAttachLoyaltyCardEvent() {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "pas-de-carte-fid",
            clickChapter1 = "scan-lib",
            clickChapter2 = "creer-ou-rattacher-carte"
        )
    }

    override fun sendConfirmationScreenConfirmStoreEvent() {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "confirmation-magasin",
            clickChapter1 = "scan-lib",
            clickChapter2 = "confirmer-magasin"
        )
    }

    override fun sendConfirmationScreenNoLoyaltyCardDisplayEvent() {
        analyticsManager.sendScreenView(
            category = "scan-lib",
            pageName = "pas-de-carte-fid"
        )
    }

    /**
     * The action "changer-magasin" is also sent from the location error page, so pageName is what
     * separates the two.
     */
    override fun sendConfirmationScreenValidStoreChangeStoreEvent() {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "confirmation-magasin",
            clickChapter1 = "scan-lib",
            clickChapter2 = "changer-magasin"
        )
    }

    override fun sendConfirmationScreenValidStoreDisplayEvent() {
        analyticsManager.sendScreenView(
            category = "scan-lib",
            pageName = "confirmation-magasin"
        )
    }

    override fun sendEndTripClickEvent() {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "course-termine",
            clickChapter1 = "scan-lib",
            clickChapter2 = "oui-termine"
        )
    }

    override fun sendEndTripConfirmationDisplayEvent() {
        analyticsManager.sendScreenView(
            category = "scan-lib",
            pageName = "course-termine"
        )
    }

    override fun sendLocationTooFarScreenBackHomeEvent() {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "localisation-erreur-magasin",
            clickChapter1 = "scan-lib",
            clickChapter2 = "retour-accueil"
        )
    }

    override fun sendLocationTooFarScreenChangeStoreEvent() {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "localisation-erreur-magasin",
            clickChapter1 = "scan-lib",
            clickChapter2 = "changer-magasin"
        )
    }

    override fun sendLocationTooFarScreenDisplayEvent() {
        analyticsManager.sendScreenView(
            category = "scan-lib",
            pageName = "localisation-erreur-magasin"
        )
    }

    override fun sendManualBarcodeContinueClickEvent() {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "saisie-manuelle",
            clickChapter1 = "scan-lib",
            clickChapter2 = "continuer"
        )
    }

    override fun sendManualBarcodeDisplayEvent() {
        analyticsManager.sendScreenView(
            category = "scan-lib",
            pageName = "saisie-manuelle"
        )
    }

    override fun sendScanCashDeskScanEvent() {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "scan-code-barre",
            clickChapter1 = "scan-lib",
            clickChapter2 = "scan-code-barre"
        )
    }

    override fun sendScanScreenCheckDiscountClickEvent() {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "scan-produit",
            clickChapter1 = "scan-lib",
            clickChapter2 = "verifier-promo"
        )
    }

    override fun sendScanScreenDisplayEvent() {
        analyticsManager.sendScreenView(
            category = "scan-lib",
            pageName = "scan-produit"
        )
    }

    override fun sendScanScreenFinaliseBasketClickEvent() {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "scan-produit",
            clickChapter1 = "scan-lib",
            clickChapter2 = "finaliser-panier"
        )
    }

    /**
     * errorName is forwarded unchanged as clickChapter3. An empty or free-form value is sent as it
     * stands.
     */
    override fun sendScanScreenScanErrorEvent(errorName: String) {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "scan-produit",
            clickChapter1 = "scan-lib",
            clickChapter2 = "erreur-scan-produit",
            clickChapter3 = errorName
        )
    }

    /**
     * The scanned EAN is forwarded as given in clickChapter3, so each distinct product shows up as
     * its own value.
     */
    override fun sendScanScreenScanProductEvent(ean: String) {
        analyticsManager.sendInteraction(
            category = "scan-lib",
            pageName = "scan-produit",
            clickChapter1 = "scan-lib",
            clickChapter2 = "scan-produit",
            clickChapter3 = ean
        )
    }

}
