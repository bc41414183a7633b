/*
 * Sends analytics click events for the loyalty card creation and terms screen through
 * AnalyticManager, the shared object used by default, which the constructor lets callers replace.
 * Every event uses the same type, category and screen values and differs only in the event_action
 * entry of the parameter map.
 */
package com.cysanex.fid.android.loyalty.presentation.presenters

import com.cysanex.fid.android.app.analytics.AnalyticManager
import com.cysanex.fid.android.loyalty.presentation.contracts.ICreateCardFidCguPresenter

class CreateCardFidCguPresenter(
    var mAnalyticManager: AnalyticManager = AnalyticManager
) : ICreateCardFidCguPresenter {

    override fun sendTagClickCreateCardFid() {
        mAnalyticManager.sendTag("event", "fidelite", "presentation-carte-crf", mapOf("event_category" to "fidelite", "event_action" to "creer-carte-crf"))
    }

    /**
     * The refusal tag is sent before the callback runs, so the caller's follow-up action happens
     * only after sendTag returns.
     */
    override fun sendTagClickDenyCGU(callback: (Unit) -> Unit) {
        mAnalyticManager.sendTag("event", "fidelite", "presentation-carte-crf", mapOf("event_category" to "fidelite", "event_action" to "refuser-conditions-carte-crf"))
        callback.invoke(Unit)
    }

    override fun sendTagClickSeeCGU() {
        mAnalyticManager.sendTag("event", "fidelite", "presentation-carte-crf", mapOf("event_category" to "fidelite", "event_action" to "voir-conditions-carte-crf"))
    }

    override fun sendTagClickAcceptCGU() {
        mAnalyticManager.sendTag("event", "fidelite", "presentation-carte-crf", mapOf("event_category" to "fidelite", "event_action" to "accepter-conditions-carte-crf"))
    }
}
