/*
 * Sends a loyalty screen view tag whose screen name is the value the caller supplies, through
 * AnalyticManager by default.
 */
package com.cysanex.fid.android.loyalty.presentation.presenters

import com.cysanex.fid.android.app.analytics.AnalyticManager
import com.cysanex.fid.android.loyalty.presentation.contracts.IInfoCardPresenter

class InfoCardPresenter(
    var mAnalyticManager: AnalyticManager = AnalyticManager
) : IInfoCardPresenter {

    override fun sendTagScreenView(value: String) {
        mAnalyticManager.sendTag("screenview", "fidelite", value)
    }
}
