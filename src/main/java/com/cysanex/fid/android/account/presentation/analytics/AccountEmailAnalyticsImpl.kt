/*
 * Tags the e-mail change screen's view and its modification action under the account section.
 */
package com.cysanex.fid.android.account.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class AccountEmailAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : AccountEmailAnalytics {

    override fun sendScreenView() {
        analyticManager.sendScreenView("mon-compte", "mon-email-modification")
    }

    /**
     * The page name fills chapter1 and chapter3, and the section is repeated as chapter2.
     */
    override fun sendEventMyEmailModification() {
        analyticManager.sendInteraction(
            category = "mon-compte",
            chapter1 = "mon-email-modification",
            chapter2 = "mon-compte",
            chapter3 = "mon-email-modification")
    }
}
