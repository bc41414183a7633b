package com.cysanex.fid.android.account.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import account.analytics.ScreenOpenTracker
import javax.inject.Inject

/**
 * The personal data screen ("mes-donnees"). No file names its save event, so it follows the
 * e-mail and phone screens' "...-modification" behaviours.
 */
class AccountProfileAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : AccountProfileAnalytics, ScreenOpenTracker {

    /** The account page's profile tracker: a save is this page's modification event. */
    override fun trackOpen() = sendEventSaveMyDataMotification()

    override fun sendScreenView() {
        analyticManager.sendScreenView("mon-compte", "mes-donnees")
    }

    override fun sendEventSaveMyDataMotification() {
        analyticManager.sendInteraction(
            category = "mon-compte",
            chapter1 = "mes-donnees",
            chapter2 = "mon-compte",
            chapter3 = "mes-donnees-modification")
    }
}
