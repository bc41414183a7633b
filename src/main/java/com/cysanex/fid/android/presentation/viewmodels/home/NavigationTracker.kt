/*
 * Sends a navigation analytics event. The action name is the destination, and the screen and page
 * names are looked up from the origin route.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * The class holds no state of its own, so each call stands alone.
 */
class NavigationTracker @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) {
    /**
     * Both names come from the origin only. The destination is passed through unchanged.
     */
    fun trackNavigation(from: String, destination: String) {
        val screenName: String? = getScreenName(from)
        val pageName: String? = getPageName(from)

        // Only routes that map to both a screen and a page are tracked
        if (screenName != null && pageName != null) {
            analyticManager.trackEvent(
                actionName = destination,
                screenName = screenName,
                pageName = pageName
            )
        }
    }
}
