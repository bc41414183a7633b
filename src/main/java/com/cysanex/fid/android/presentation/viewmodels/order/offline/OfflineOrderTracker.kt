/*
 * Sends analytics for the in-store purchase details screen through the injected dispatcher. One
 * method records a receipt-download event, the other a page view. Neither keeps state, so they can
 * be called in any order.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class OfflineOrderTracker @Inject constructor(private val mAnalyticManager: AnalyticGlobalDispatcher) {

    fun downloadTicket() {
        mAnalyticManager.trackEvent(
            section1 = "mon-compte",
            section2 = "mes-achats-en-magasin-details-commande",
            section3 = "mon-compte",
            label = "telecharger-mon-ticket-de-caisse"
        )
    }

    /**
     * The page event passes only section2 and section3, not section1 or a label.
     */
    fun trackPurchaseDetails() {
        mAnalyticManager.trackPageEvent(
            section2 = "mon-compte",
            section3 = "mes-achats-en-magasin-details-commande"
        )
    }
}
