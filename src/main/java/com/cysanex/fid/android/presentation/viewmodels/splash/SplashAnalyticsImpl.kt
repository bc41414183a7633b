/*
 * Reports splash and onboarding analytics through two sinks. Screen views and button interactions
 * go to the analytic dispatcher, while user attributes and the last-open event go to the audience
 * tracking adapter. Every method builds its arguments from fixed literals or its single parameter
 * and keeps no state, so callers may invoke them in any order and as often as needed. Each
 * interaction call repeats the "onboarding" category and the page label of the matching screen
 * view, then adds a label for the option chosen.
 */
package com.cysanex.fid.android.presentation.viewmodels.splash

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared_core.util.DateUtil
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import java.util.HashMap
import javax.inject.Inject

class SplashAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val audienceTrackingAdapter: AirshipAudienceTracking
) : SplashAnalytics {

    /**
     * The id is sent as a user attribute keyed "GAID", not as an event, and is passed through
     * unchanged even if empty.
     */
    override fun sendGaIdTagEvent(gaId: String) {
        val attributes = HashMap<String, String>()
        attributes["GAID"] = gaId
        audienceTrackingAdapter.updateUserAttributes(attributes)
    }

    /**
     * The two disconnected splash screen views differ only by the "_nodata" suffix on the page
     * label, so the caller decides which one applies.
     */
    override fun sendScreenViewDisconnect() {
        analyticManager.sendScreenView(
            "onboarding",
            "splashscreen-deconnecte"
        )
    }

    override fun sendScreenViewDisconnectNoData() {
        analyticManager.sendScreenView(
            "onboarding",
            "splashscreen-deconnecte_nodata"
        )
    }

    override fun sendScreenViewOnBoardingStepOne() {
        analyticManager.sendScreenView(
            "onboarding",
            "me-connecter"
        )
    }

    override fun sendScreenViewOnBoardingStepThree() {
        analyticManager.sendScreenView(
            "onboarding",
            "notifications"
        )
    }

    /**
     * This page label is the one repeated by the three service selection interaction tags further
     * down.
     */
    override fun sendScreenViewOnBoardingStepTwoServiceSelection() {
        analyticManager.sendScreenView(
            "onboarding",
            "modale-channel-switch"
        )
    }

    override fun sendScreenViewOnBoardingStepTwoSetKnownStore() {
        analyticManager.sendScreenView(
            "onboarding",
            "selection-magasin"
        )
    }

    override fun sendScreenViewOnBoardingStepTwoSetUnknownDriveOrStore() {
        analyticManager.sendScreenView(
            "onboarding",
            "selection-service"
        )
    }

    /**
     * The timestamp is taken at the moment of the call from DateUtil as an ISO string, so calling
     * this later records a later open time.
     */
    override fun sendTagLastOpen() {
        val valueAttributeMap = mapOf(
            "date_last_open_date" to DateUtil.getCurrentDateTimeIso()
        )
        audienceTrackingAdapter.sendEvent("date_last_open", valueAttributeMap)
    }

    /**
     * Interaction event names join the category, a compact form of the page and the action with
     * underscores; here both the page and the action are "me-connecter", which gives
     * "onboarding_meconnecter_meconnecter".
     */
    override fun sendTagOnBoardingStepOneSignIn() {
        analyticManager.sendInteraction(
            "onboarding_meconnecter_meconnecter",
            "onboarding",
            "me-connecter",
            "onboarding",
            "me-connecter"
        )
    }

    override fun sendTagOnBoardingStepOneSignUp() {
        analyticManager.sendInteraction(
            "onboarding_meconnecter_creeruncompte",
            "onboarding",
            "me-connecter",
            "onboarding",
            "creer-un-compte"
        )
    }

    /**
     * Several skip tags use the same "plus-tard" final label, so only the event name and the page
     * label distinguish them.
     */
    override fun sendTagOnBoardingStepOneSkip() {
        analyticManager.sendInteraction(
            "onboarding_meconnecter_plustard",
            "onboarding",
            "me-connecter",
            "onboarding",
            "plus-tard"
        )
    }

    override fun sendTagOnBoardingStepThreeActivateNotifications() {
        analyticManager.sendInteraction(
            "onboarding_notifications_accepter",
            "onboarding",
            "notifications",
            "onboarding",
            "accepter"
        )
    }

    override fun sendTagOnBoardingStepThreeSkip() {
        analyticManager.sendInteraction(
            "onboarding_notifications_plustard",
            "onboarding",
            "notifications",
            "onboarding",
            "plus-tard"
        )
    }

    /**
     * The three service selection tags share the "modale-channel-switch" page and differ only in
     * event name and final label.
     */
    override fun sendTagOnBoardingStepTwoServiceSelectionDelivery() {
        analyticManager.sendInteraction(
            "onboarding_channelswitch_lad",
            "onboarding",
            "modale-channel-switch",
            "onboarding",
            "livraison-standard"
        )
    }

    override fun sendTagOnBoardingStepTwoServiceSelectionDrive() {
        analyticManager.sendInteraction(
            "onboarding_channelswitch_drive",
            "onboarding",
            "modale-channel-switch",
            "onboarding",
            "drive"
        )
    }

    override fun sendTagOnBoardingStepTwoServiceSelectionLex() {
        analyticManager.sendInteraction(
            "onboarding_channelswitch_lex",
            "onboarding",
            "modale-channel-switch",
            "onboarding",
            "livraison-express"
        )
    }

    /**
     * Choosing another store and keeping this store are reported under the same
     * "selection-magasin" page with different final labels.
     */
    override fun sendTagOnBoardingStepTwoSetKnownStoreSelectAnotherStore() {
        analyticManager.sendInteraction(
            "onboarding_magasin_autremagasin",
            "onboarding",
            "selection-magasin",
            "onboarding",
            "choisir-autre-magasin"
        )
    }

    override fun sendTagOnBoardingStepTwoSetKnownStoreSelectThisStore() {
        analyticManager.sendInteraction(
            "onboarding_magasin_cemagasin",
            "onboarding",
            "selection-magasin",
            "onboarding",
            "choisir-ce-magasin"
        )
    }

    override fun sendTagOnBoardingStepTwoSetKnownStoreSkip() {
        analyticManager.sendInteraction(
            "onboarding_magasin_plustard",
            "onboarding",
            "selection-magasin",
            "onboarding",
            "plus-tard"
        )
    }

    /**
     * The tags for a user with no known store reuse the "selection-service" page from
     * sendScreenViewOnBoardingStepTwoSetUnknownDriveOrStore.
     */
    override fun sendTagOnBoardingStepTwoSetUnknownDriveOrStoreSelectDriveDelivery() {
        analyticManager.sendInteraction(
            "onboarding_service_ecommerce",
            "onboarding",
            "selection-service",
            "onboarding",
            "ecommerce"
        )
    }

    override fun sendTagOnBoardingStepTwoSetUnknownDriveOrStoreSelectStore() {
        analyticManager.sendInteraction(
            "onboarding_service_magasin",
            "onboarding",
            "selection-service",
            "onboarding",
            "magasin"
        )
    }

    override fun sendTagOnBoardingStepTwoSetUnknownDriveOrStoreSkip() {
        analyticManager.sendInteraction(
            "onboarding_service_plustard",
            "onboarding",
            "selection-service",
            "onboarding",
            "plus-tard"
        )
    }

    /**
     * The launch count is converted with toString, so 3 becomes "3", and it is stored under the
     * key "number of visits", which contains spaces.
     */
    override fun sendTagSplashCountLaunch(countNumberLaunch: Int) {
        val attributes = HashMap<String, String>()
        attributes["number of visits"] = countNumberLaunch.toString()
        audienceTrackingAdapter.updateUserAttributes(attributes)
    }
}
