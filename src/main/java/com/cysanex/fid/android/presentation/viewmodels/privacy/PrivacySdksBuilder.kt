/*
 * Gathers seven injected consent-aware SDK handles into one list, which OneTrustManager walks to
 * opt each one in or out.
 */
package com.cysanex.fid.android.presentation.viewmodels.privacy

import com.cysanex.fid.android.rgpd.airship.AirshipSettings
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.MediaPerformanceAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.privacy.PrivacySdk
import com.cysanex.fid.android.thirdparty.rokt.data.RoktManager
import com.cysanex.fid.android.various.core.SolraRenSettings
import javax.inject.Inject

/**
 * The SDKs that follow the user's consent, each under its consent group ([PrivacySdk.privacyId]).
 */
internal class PrivacySdksBuilder @Inject constructor(
    private val solraRen: SolraRenSettings,
    private val firebaseAnalytics: FirebaseAnalyticsSender,
    private val oneTrackAnalytics: OneTrackAnalyticsDispatcher,
    private val appsFlyer: AppsFlyerTrackingManager,
    private val airship: AirshipSettings,
    private val mediaPerformance: MediaPerformanceAnalyticsDispatcher,
    private val roktManager: RoktManager,
) {
    /**
     * Each call builds a new list in this fixed order, and OneTrustManager applies consents in
     * that order. A handle injected in the constructor follows consent only once it is listed
     * here.
     */
    fun build(): List<PrivacySdk> =
        listOf(solraRen, firebaseAnalytics, oneTrackAnalytics, appsFlyer, airship, mediaPerformance, roktManager)
}
