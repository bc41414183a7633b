package com.cysanex.fid.android.tracking.orders.online.additionalorder

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * The payment error screen of an additional order, in the section of its payment step
 * (CheckoutPaymentTrackingImpl).
 */
class CheckoutErrorTrackingImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : CheckoutErrorTracking {

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "complement-commande",
            screenName = "complement-commande-erreur-paiement"
        )
    }
}
