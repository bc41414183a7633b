/*
 * Tags the password change screen's view and its update action under the account section.
 */
package com.cysanex.fid.android.account.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/** The password change's tags, with the page names of the other version's ChangePasswordAnalyticsImpl. */
class UpdateUserPasswordAnalyticsDelegate @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : UpdateUserPasswordAnalytics {

    override fun sendScreenView() {
        analyticManager.sendScreenView("mon-compte", "mes-identifiants-mdp-modification")
    }

    /**
     * The page name fills chapter1 and chapter3, the same page the screen view names, and the
     * section is repeated as chapter2.
     */
    override fun sendEventUpdatePassword() {
        analyticManager.sendInteraction(
            category = "mon-compte",
            chapter1 = "mes-identifiants-mdp-modification",
            chapter2 = "mon-compte",
            chapter3 = "mes-identifiants-mdp-modification")
    }
}
