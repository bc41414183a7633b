package com.cysanex.fid.android.presentation.viewmodels.order.offline

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

/**
 * Screen views of the in-store orders list ("mes achats en magasin"), in the same section as the
 * order detail screen of OrderOfflineDetailAnalyticsImpl; the list is also tracked as an Airship
 * screen.
 */
class OrderOfflineListAnalyticsImpl @Inject constructor(
    private val mAnalyticManager: AnalyticGlobalDispatcher,
    private val audienceTrackingAdapter: AirshipAudienceTracking
) : OrderOfflineListAnalytics {

    override fun sendScreenView() {
        mAnalyticManager.sendScreenView(
            screenClass = "mon-compte",
            screenName = "mes-achats-en-magasin"
        )
        audienceTrackingAdapter.trackScreen("mes-achats-en-magasin")
    }

    override fun sendTagScreenViewEmpty() {
        mAnalyticManager.sendScreenView(
            screenClass = "mon-compte",
            screenName = "mes-achats-en-magasin-vide"
        )
    }
}
