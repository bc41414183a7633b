/*
 * Reports screen views for the Bob item detail through the shared analytics dispatcher, using a
 * fixed screen name and chapter from the companion constants.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.bob

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher

import javax.inject.Inject

class BobItemDetailAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : BobItemDetailAnalytics {

    /**
     * The method takes no arguments, so every call sends the same name and chapter pair.
     */
    override fun sendScreenView() {
        analyticManager.sendScreenView(
            HOME_SCREEN_NAME,
            HOME_SCREEN_CHAPTER
        )
    }

    companion object {
        private const val HOME_SCREEN_NAME = "home-magasin"
        private const val HOME_SCREEN_CHAPTER = "detail-bob"
    }
}
