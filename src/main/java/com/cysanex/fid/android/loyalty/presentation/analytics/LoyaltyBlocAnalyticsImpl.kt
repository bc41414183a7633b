/*
 * Pushes the user's coupon count to AirshipAudienceTracking as the "number_of_coupons" user
 * attribute; no analytics event is sent.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.tracking.AirshipAudienceTracking

import javax.inject.Inject

class LoyaltyBlocAnalyticsImpl @Inject constructor(
    private val audienceTrackingAdapter: AirshipAudienceTracking,
) : LoyaltyBlocAnalytics {

    override fun sendCouponsTracking(userCouponsSize: Int) {
        val map: MutableMap<String, String> =
            mutableMapOf("number_of_coupons" to userCouponsSize.toString())
        audienceTrackingAdapter.updateUserAttributes(map)
    }
}
