/*
 * Sends the same fixed screenview analytics tag, with three constant strings, through the injected
 * AnalyticManager each time it is called.
 */
package com.cysanex.fid.android.loyalty.presentation.presenters

import com.cysanex.fid.android.app.analytics.AnalyticManager
import com.cysanex.fid.android.loyalty.presentation.contracts.IInitLoyaltyCGUPresenter

class LoyaltyCGUPresenter( analytics: AnalyticManager) : IInitLoyaltyCGUPresenter {

    private var mAnalyticManager: AnalyticManager = analytics

    override fun sendTagScreenCGU() {
        mAnalyticManager.sendTag("screenview", "fidelite", "conditions-carte-crf")
    }

}
