/*
 * Updates the AppsFlyer customer user ID by calling the tracking manager's argument-free
 * setCustomerUserId, so the ID's value comes from that manager, not from the caller.
 */
package com.cysanex.fid.android.shared.analytics.domain.appsflyer

import com.cysanex.fid.android.domain.interactors.analytics.UpdateAppsFlyerCustomerIdUseCase
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import javax.inject.Inject

class AnalyticsUpdateAppsFlyerCustomerIdUseCase @Inject constructor(
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager
) : UpdateAppsFlyerCustomerIdUseCase {
    override operator fun invoke() {
        appsFlyerTrackingManager.setCustomerUserId()
    }
}
