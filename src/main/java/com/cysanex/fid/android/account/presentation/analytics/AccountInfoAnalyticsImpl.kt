/*
 * Sends the account information page's single screen view under the account section. No
 * interaction is tagged.
 */
package com.cysanex.fid.android.account.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class AccountInfoAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : AccountInfoAnalytics {

    override fun sendScreenView() {
        analyticManager.sendScreenView("mon-compte", "mes-infos")
    }
}
