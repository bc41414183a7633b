/*
 * Sends analytics for the offline order detail screen by passing fixed labels to the injected
 * global dispatcher, so every call sends identical values.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class OrderOfflineDetailAnalyticsImpl @Inject constructor(
    private val mAnalyticManager: AnalyticGlobalDispatcher
) : OrderOfflineDetailAnalytics {
    /**
     * Logged as an interaction under the detail screen, with a category and action naming the
     * receipt download.
     */
    override fun sendEventDownloadReceipt() {
        mAnalyticManager.sendInteraction(
            screenClass = "mon-compte",
            screenName = "mes-achats-en-magasin-details-commande",
            eventCategory = "mon-compte",
            eventAction = "telecharger-mon-ticket-de-caisse"

        )
    }

    /**
     * A screen view takes only the screen class and name, matching those of the download event.
     */
    override fun sendSuccessDetailsScreenTag() {
        mAnalyticManager.sendScreenView(
            screenClass = "mon-compte",
            screenName = "mes-achats-en-magasin-details-commande"
        )
    }
}
