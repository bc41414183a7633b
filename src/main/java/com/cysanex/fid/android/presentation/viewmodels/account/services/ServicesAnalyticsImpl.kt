/*
 * Sends the services page's screen view and, for each service the user opens, an interaction
 * labelled with the service string the caller gives.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.services

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/** The account's services page: its screen view and the service the user opens. */
class ServicesAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : ServicesAnalytics {

    override fun sendScreenView() {
        analyticManager.sendScreenView(screenClass = SITE_SECTION, screenName = PAGE)
    }

    /**
     * Here the category is the page name rather than the section. For example, the service "x"
     * gives category "services", action "clic-service" and label "x".
     */
    override fun sendEventService(service: String) {
        analyticManager.sendInteraction(
            screenClass = SITE_SECTION,
            screenName = PAGE,
            eventCategory = PAGE,
            eventAction = "clic-service",
            eventLabel = service
        )
    }

    private companion object {
        const val SITE_SECTION = "mon-compte"
        const val PAGE = "services"
    }
}
