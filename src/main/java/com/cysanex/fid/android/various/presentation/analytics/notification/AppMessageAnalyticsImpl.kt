/*
 * Sends the app message screen's analytics through the global dispatcher: one page view and two
 * interactions. All three use the same screen class and name. The interactions also use that name
 * as their event category, and only the event action tells the update click from the ignore click.
 */
package com.cysanex.fid.android.various.presentation.analytics.notification

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * The app message screen's page view, and its update and ignore clicks on that page.
 */
class AppMessageAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) : AppMessageAnalytics {

    override fun sendScreenView() {
        analyticManager.sendScreenView(screenClass = SCREEN_CLASS, screenName = SCREEN_NAME)
    }

    override fun sendEventUpdateClick() {
        analyticManager.sendInteraction(screenClass = SCREEN_CLASS, screenName = SCREEN_NAME, eventCategory = SCREEN_NAME, eventAction = "clic-mettre-a-jour")
    }

    override fun sendEventUpdateIgnoredClick() {
        analyticManager.sendInteraction(screenClass = SCREEN_CLASS, screenName = SCREEN_NAME, eventCategory = SCREEN_NAME, eventAction = "clic-ignorer")
    }

    private companion object {
        /**
         * Class and name hold the same value; the interactions reuse it as their category, so
         * changing it moves all three events.
         */
        const val SCREEN_CLASS = "message-application"
        const val SCREEN_NAME = "message-application"
    }
}
