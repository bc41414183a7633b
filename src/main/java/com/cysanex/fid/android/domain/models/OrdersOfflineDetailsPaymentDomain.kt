package com.cysanex.fid.android.domain.models

/**
 * A payment of an in-store order: the means chosen, its label and its amount.
 */
data class OrdersOfflineDetailsPaymentDomain(
    val choice: String = "",
    val paymentLabel: String = "",
    val paymentScale: Int = 0,
    val paymentAmount: Double = 0.0
)
