/*
 * Allowance or charge record for an online order; every parameter has a default, so it can be
 * built with no arguments.
 */
package com.cysanex.fid.android.domain.models

data class OrdersOnlineDetailsAllowanceDomain(
    val allowanceChargeAmount: Double = 0.0,
    val allowanceChargeType: String? = null,
    val allowanceOrChargeType: String? = null,
    val allowanceChargeDescription: String? = null,
    val promotionType: String? = null,
    val bracketIdentifier: String? = null
)
