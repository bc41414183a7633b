package com.cysanex.fid.android.presentation.ui.orders.refund

import kotlinx.serialization.Serializable

/**
 * Navigation destinations for refund order feature.
 * This sealed class defines all navigation routes for the refund order flow.
 */
@Serializable
sealed class RefundOrderRoute {
    @Serializable
    data object RefundProductSelection : RefundOrderRoute()

    @Serializable
    data object RefundReason : RefundOrderRoute()

    @Serializable
    data object RefundRecap : RefundOrderRoute()

    @Serializable
    data object RefundConfirmation : RefundOrderRoute()
}
