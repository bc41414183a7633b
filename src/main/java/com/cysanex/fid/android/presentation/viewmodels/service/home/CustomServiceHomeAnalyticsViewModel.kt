/*
 * Wraps AirshipAudienceTracking so that setAttributes sends one fixed user attribute,
 * AppWentCustServ set to Oui.
 */
package com.cysanex.fid.android.presentation.viewmodels.service.home

import com.cysanex.fid.android.shared.base.BaseViewModel
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

class CustomServiceHomeAnalyticsViewModel @Inject constructor(
    private val audienceTrackingAdapter: AirshipAudienceTracking
) : BaseViewModel() {

    /**
     * Each call sends the same one-entry map again, and nothing here skips repeat calls.
     */
    fun setAttributes() {
        audienceTrackingAdapter.updateUserAttributes(
            mapOf(
                "AppWentCustServ" to "Oui"
            )
        )
    }

}
