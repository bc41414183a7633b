/*
 * Reports analytics for the "produit-indispo" screens of the channel-switch flow by passing fixed
 * screen and event strings to AnalyticGlobalDispatcher. Screen view, cancel and confirm each come
 * in a plain form on screen "produit-indispo" and in Lad and Lex forms. The Lad and Lex forms use
 * their own screen names and attach the list size. The class keeps no state, and each method sends
 * exactly one event.
 */
package com.cysanex.fid.android.service.presentation.analytics.simulation

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher

import javax.inject.Inject

class SimulationAnalyticsReporterImpl @Inject constructor(private val analyticManager: AnalyticGlobalDispatcher) :
    SimulationAnalyticsReporter {

    /**
     * Only class and name are given, passed by position, so this view carries no list size.
     */
    override fun sendScreenView() {
        analyticManager.sendScreenView(
            "channel-switch",
            "produit-indispo"
        )
    }

    /**
     * The count goes in screenParameters for screen views but in eventParameters for interactions.
     * The key "list_size_productIndispo" is identical in both, so keep them in step.
     */
    override fun sendScreenViewLad(listSizeProductIndispo: Int) {
        analyticManager.sendScreenView(
            screenClass = "channel-switch",
            screenName = "produit-indispo-modification-site-preparation-lad",
            screenParameters = mapOf<String, Any?>(
                "list_size_productIndispo" to listSizeProductIndispo
            )
        )
    }

    /**
     * This matches sendScreenViewLad except for the screen name. For example, a count of 3 is sent
     * as {"list_size_productIndispo": 3}.
     */
    override fun sendScreenViewLex(listSizeProductIndispo: Int) {
        analyticManager.sendScreenView(
            screenClass = "channel-switch",
            screenName = "produit-indispo-modification-site-preparation-lex",
            screenParameters = mapOf<String, Any?>(
                "list_size_productIndispo" to listSizeProductIndispo
            )
        )
    }

    /**
     * Unlike the Lad and Lex cancel events, this one carries no eventParameters.
     */
    override fun tagCancelPressed() {
        analyticManager.sendInteraction(
            screenClass = "channel-switch",
            screenName = "produit-indispo",
            eventCategory = "channel-switch",
            eventAction = "annuler"
        )
    }

    /**
     * The eventCategory stays "channel-switch" here, unlike the Lad and Lex confirm events.
     */
    override fun tagCancelPressedLad(listSizeProductIndispo: Int) {
        analyticManager.sendInteraction(
            screenClass = "channel-switch",
            screenName = "produit-indispo-modification-site-preparation-lad",
            eventCategory = "channel-switch",
            eventAction = "annuler",
            eventParameters = mapOf<String, Any?>(
                "list_size_productIndispo" to listSizeProductIndispo
            )
        )
    }

    override fun tagCancelPressedLex(listSizeProductIndispo: Int) {
        analyticManager.sendInteraction(
            screenClass = "channel-switch",
            screenName = "produit-indispo-modification-site-preparation-lex",
            eventCategory = "channel-switch",
            eventAction = "annuler",
            eventParameters = mapOf<String, Any?>(
                "list_size_productIndispo" to listSizeProductIndispo
            )
        )
    }

    /**
     * The plain confirm keeps eventCategory "channel-switch"; only its Lad and Lex forms switch to
     * "produit-indispo".
     */
    override fun tagConfirmPressed() {
        analyticManager.sendInteraction(
            screenClass = "channel-switch",
            screenName = "produit-indispo",
            eventCategory = "channel-switch",
            eventAction = "confirmer"
        )
    }

    /**
     * The eventCategory here is "produit-indispo", while every cancel event and the plain confirm
     * use "channel-switch". Any reporting that groups by category sees this event apart from the
     * others.
     */
    override fun tagConfirmPressedLad(listSizeProductIndispo: Int) {
        analyticManager.sendInteraction(
            screenClass = "channel-switch",
            screenName = "produit-indispo-modification-site-preparation-lad",
            eventCategory = "produit-indispo",
            eventAction = "confirmer",
            eventParameters = mapOf<String, Any?>(
                "list_size_productIndispo" to listSizeProductIndispo
            )
        )
    }

    /**
     * This matches tagConfirmPressedLad, including the "produit-indispo" category, except for the
     * screen name.
     */
    override fun tagConfirmPressedLex(listSizeProductIndispo: Int) {
        analyticManager.sendInteraction(
            screenClass = "channel-switch",
            screenName = "produit-indispo-modification-site-preparation-lex",
            eventCategory = "produit-indispo",
            eventAction = "confirmer",
            eventParameters = mapOf<String, Any?>(
                "list_size_productIndispo" to listSizeProductIndispo
            )
        )
    }
}
