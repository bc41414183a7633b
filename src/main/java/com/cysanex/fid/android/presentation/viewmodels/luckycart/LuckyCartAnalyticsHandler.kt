package com.cysanex.fid.android.presentation.viewmodels.luckycart

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * Analytics of the LuckyCart screens, sent through the app's dispatcher; the LuckyCart sheet and the
 * home page get it injected, and LuckyCartAnalyticsHandlerEntryPoint hands it to the activities.
 */
class LuckyCartAnalyticsHandler @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) {
    /** The ticket's sheet shown, on the screen under it. */
    fun trackDisplay() = analyticManager.sendInteractionWithCurrentScreen(eventCategory = "luckycart", eventAction = "view-promotion")

    /** The ticket's button tapped. */
    fun trackClick() = analyticManager.sendInteractionWithCurrentScreen(eventCategory = "luckycart", eventAction = "select-promotion")
}
