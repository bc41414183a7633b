/*
 * Sends the legal information screen's analytics through the shared dispatcher. One method records
 * the screen view, and two record taps: one on the software licences entry and one on the exit to
 * the website. All three report screen class "mon-compte" and screen name
 * "mes-informations-legales". The two tap events differ in their category and action values.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.mylegalinfos

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class MyLegalInfosAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : MyLegalInfosAnalytics {

    private companion object {
        const val LICENCES_MENU_ITEM_PAGE_NAME = "licences-logicielles"
        const val EXIT_TO_WEBSITE_INFOS_PAGE_NAME = "sortie-site"

        const val EVENT_TYPE_NAVIGATION_CLICK = "navigation-clic"
    }

    /**
     * Uses "mon-compte" as the event category, not the navigation-click category that the website
     * exit uses.
     */
    override fun sendTagLicencesAgreement() {
        analyticManager.sendInteraction(
            screenClass = "mon-compte",
            screenName = "mes-informations-legales",
            eventCategory = "mon-compte",
            eventAction = LICENCES_MENU_ITEM_PAGE_NAME
        )
    }

    /**
     * Category is the navigation-click type, and the action names the website exit page.
     */
    override fun sendEventExitToWebsite() {
        analyticManager.sendInteraction(
            screenClass = "mon-compte",
            screenName = "mes-informations-legales",
            eventCategory = EVENT_TYPE_NAVIGATION_CLICK,
            eventAction = EXIT_TO_WEBSITE_INFOS_PAGE_NAME
        )
    }

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "mon-compte",
            screenName = "mes-informations-legales"
        )
    }
}
