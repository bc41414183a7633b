package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * The basket of an additional order ("complement de commande"), in the section of its product list
 * and payment step.
 */
class BasketAdditionalOrderAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : BasketAdditionalOrderAnalytics {

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "complement-commande",
            screenName = "complement-commande-panier"
        )
    }
}
