/*
 * Tracks the attach loader screen through AnalyticGlobalDispatcher and, separately, pushes
 * attachment data to Airship audience tracking. The two methods are independent: neither calls the
 * other, and they share no state.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared_core.util.DateUtil
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

class AttachCardLoyaltyValidationAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val audienceTrackingAdapter: AirshipAudienceTracking
) : AttachCardLoyaltyValidationAnalytics {

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = "loader-rattachement"
        )
    }

    /**
     * The attribute values are strings, so the attached flag is the text "true" rather than a
     * Boolean.
     */
    override fun sendAirshipTagCardAttached(cardNumber: String) {
        val data = mapOf(
            "Loyalty_attached" to "true",
            "loyalty_card_num" to cardNumber,
        )
        // User attributes are updated before the event is sent. The event carries the current
        // date-time from DateUtil as its only parameter.
        audienceTrackingAdapter.updateUserAttributes(data)

        audienceTrackingAdapter.sendEvent(
            "date_loyalty_attached",
            mapOf("date_loyalty_attached_date" to DateUtil.getCurrentDateTimeIso())
        )
    }

}
