/*
 * Holds a payment's amount, its choice as text, and a date string that may be null.
 */
package com.cysanex.fid.android.domain.models

import com.cysanex.fid.android.domain.models.refund.Amount

data class OrdersOnlineDetailsPaymentInfoDomain(
    val paymentAmount: Amount,
    val paymentChoice: String,
    val paymentDate: String?
)
