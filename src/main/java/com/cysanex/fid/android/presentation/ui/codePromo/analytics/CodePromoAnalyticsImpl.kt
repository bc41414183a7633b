/*
 * Sends promo-code screen views and copy-code interactions to the injected analytics dispatcher,
 * turning screen state into fixed screen names and parameters. Each method makes one dispatcher
 * call and keeps no state of its own.
 */
package com.cysanex.fid.android.presentation.ui.codePromo.analytics

import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher

import javax.inject.Inject

class CodePromoAnalyticsImpl @Inject constructor(
    private var analyticManager: AnalyticGlobalDispatcher,
) : CodePromoAnalytics {

    /**
     * A count of 0 picks the empty-list name "mes-codes-promo-vide"; for example, 3 blocks gives
     * "mes-codes-promo" with page_blocks "3".
     */
    override fun trackScreen(pageBlocks: Int) {
        analyticManager.sendScreenView(
            screenClass = "codes-promo",
            screenName = if (pageBlocks == 0) "mes-codes-promo-vide" else "mes-codes-promo",
            screenParameters = mapOf("page_blocks" to pageBlocks.toString())
        )
    }

    /**
     * Only a reward type equal to RI's value, ignoring case, gives the "ri" detail name; any other
     * string, empty included, gives "rd".
     */
    override fun trackDetailsScreen(rewardType: String) =
        analyticManager.sendScreenView(
            screenClass = "codes-promo",
            screenName =
            if (rewardType.equals(OfferDiscountType.RI.value, ignoreCase = true)) "detail-code-promo-ri" else "detail-code-promo-rd"
        )

    override fun trackEvent(
        label: String,
        screenName: String,
        screenClass: String,
    ) {
        // The screenName argument travels as the offerName parameter, while the event's own screen
        // name is always "codes-promo".
        analyticManager.sendInteraction(
            eventCategory = "copier-code-promo",
            screenClass = screenClass,
            eventParameters = mapOf("offerName" to screenName),
            screenName = "codes-promo",
            eventAction = "copier-code-promo",
            eventLabel = label
        )
    }
}
