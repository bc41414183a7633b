/*
 * Each method sends one fixed analytics hit through the injected AnalyticManager as a literal map
 * of string keys and values. The hit_type is either screenview or event, and the screen and event
 * fields are chosen per method. The class keeps no state beyond the manager, so the methods are
 * independent and can be called in any order.
 */
package com.cysanex.fid.android.loyalty.trackers

import com.cysanex.fid.android.app.analytics.AnalyticManager

class ActiveFidTracker(private val analyticsManager: AnalyticManager) {

    /**
     * Uses event_category "popin-affichage", unlike the three popin methods below, which use
     * "popin" and put the display case into event_label.
     */
    fun trackActiveFidPopIn() {
        analyticsManager.track(mapOf("hit_type" to "event", "screen_template" to "fidelite", "screen_name" to "rattacher-carte-crf", "event_category" to "popin-affichage", "event_action" to "carte-crf-non-activee"))
    }

    fun trackScreenActivateCard() {
        // The only screenview hit here, so it carries no event_category, event_action or
        // event_label.
        analyticsManager.track(mapOf("hit_type" to "screenview",  "screen_template" to "fidelite", "screen_name" to "activer-carte-crf"))
    }

    fun trackClickActivateCard() {
        analyticsManager.track(mapOf("hit_type" to "event",  "screen_template" to "fidelite", "screen_name" to "activer-carte-crf", "event_category" to "fidelite", "event_action" to "activer-maintenant"))
    }

    /**
     * Differs from trackClickActivateCard only in the "-ok" suffix on event_action.
     */
    fun trackClickActivateSuccess() {
        analyticsManager.track(mapOf("hit_type" to "event", "screen_template" to "fidelite", "screen_name" to "activer-carte-crf", "event_category" to "fidelite", "event_action" to "activer-maintenant-ok"))
    }

    /**
     * This method and the two below share category and action and differ only in event_label, so
     * reports can tell the display apart from each of the two choices.
     */
    fun trackTerminalCardPopIn() {
        analyticsManager.track(mapOf("hit_type" to "event", "screen_template" to "fidelite", "screen_name" to "rattacher-carte-crf", "event_category" to "popin", "event_action" to "finaliser-creation-carte-fid-magasin", "event_label" to "affichage"))
    }

    fun contactCustomerService() {
        analyticsManager.track(mapOf("hit_type" to "event", "screen_template" to "fidelite", "screen_name" to "rattacher-carte-crf", "event_category" to "popin", "event_action" to "finaliser-creation-carte-fid-magasin", "event_label" to "contacter-le-sertvice-client"))
    }

    fun attachLoyaltyCardLater() {
        analyticsManager.track(mapOf("hit_type" to "event", "screen_template" to "fidelite", "screen_name" to "rattacher-carte-crf", "event_category" to "popin", "event_action" to "finaliser-creation-carte-fid-magasin", "event_label" to "plus-tard"))
    }
}
