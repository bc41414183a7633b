package com.cysanex.fid.android.domain.models

/**
 * The VAT paid at one rate on an in-store order: the rate, the amount it applies to and the VAT.
 */
data class OrdersOfflineDetailsVATDomain(
    val percentage: String,
    val amountWithScale: Double,
    val vatAmountWithScale: Double?
)
