/*
 * Sends analytics screen views and interactions for the delivery summary and site-preparation
 * screens, all under the "channel-switch" screen class. The public methods pick the screen name or
 * service-type label for the LAD or LEX variant and pass it to four private helpers, which build
 * the call to AnalyticGlobalDispatcher. Apart from the injected dispatcher the class holds no
 * state, so its methods may be called in any order.
 */
package com.cysanex.fid.android.service.presentation.analytics.delivery

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher

import javax.inject.Inject

class DeliverySummaryAnalyticsReporter @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) {
    /**
     * The LAD and LEX variants differ only in the screen name. The change-site and start-shopping
     * taps reuse the same names, so a screen view and its interactions report under one name.
     */
    fun tagScreenViewForLAD() = tagScreenView(
        screenName = "recap-choix-livraison-standard"
    )
    fun tagScreenViewForLEX() = tagScreenView(
        screenName = "recap-choix-lex"
    )
    fun tagSelectSiteScreenView() = tagScreenView(
        screenName = "modification-site-preparation"
    )

    fun tagOnChangeSitePressedForLAD() {
        tagOnChangeSitePressed(screenName = "recap-choix-livraison-standard")
    }
    fun tagOnChangeSitePressedForLEX() {
        tagOnChangeSitePressed(screenName = "recap-choix-lex")
    }
    fun tagOnStartShoppingPressedLAD() {
        tagOnStartShoppingPressed(screenName = "recap-choix-livraison-standard")
    }
    fun tagOnStartShoppingPressedLEX() {
        tagOnStartShoppingPressed(screenName = "recap-choix-lex")
    }
    /**
     * Store-change events carry the service type as the event label, which the other interactions
     * don't set.
     */
    fun tagOnStoreChangedForLAD() {
        tagOnStoreChanged(serviceType = "livraison-standard")
    }
    fun tagOnStoreChangedForLEX() {
        tagOnStoreChanged(serviceType = "livraison-express")
    }

    private fun tagScreenView(screenName: String) {
        analyticManager.sendScreenView(
            screenClass = "channel-switch",
            screenName = screenName
        )
    }

    private fun tagOnChangeSitePressed(screenName: String) {
        analyticManager.sendInteraction(
            event = "channel-switch",
            screenClass = "channel-switch",
            screenName = screenName,
            eventCategory = screenName,
            eventAction = "modifier-site-pr\u00e9paration"
        )
    }

    private fun tagOnStartShoppingPressed(screenName: String) {
        analyticManager.sendInteraction(
            event = "channel-switch",
            screenClass = "channel-switch",
            screenName = screenName,
            eventCategory = screenName,
            eventAction = "commencer-mes-courses"
        )
    }

    /**
     * The screen name and category are fixed to the site-preparation screen whatever the service
     * type, matching tagSelectSiteScreenView.
     */
    private fun tagOnStoreChanged(serviceType: String) {
        analyticManager.sendInteraction(
            event = "channel-switch",
            screenClass = "channel-switch",
            screenName = "modification-site-preparation",
            eventCategory = "modification-site-preparation",
            eventAction = "validation-modification-site-preparation",
            eventLabel = serviceType
        )
    }
}
