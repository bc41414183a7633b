/*
 * Sends the notifications screen view to the injected audience tracker as one named event.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.notifications

import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

class NotificationsAnalyticsImpl @Inject constructor(private val audienceTrackingAdapter: AirshipAudienceTracking) :
    NotificationsAnalytics {
    override fun sendScreenView() {
        // The empty map means no attributes go with the event; only its name identifies it.
        audienceTrackingAdapter.sendEvent("app_went_inbox", emptyMap())
    }
}
