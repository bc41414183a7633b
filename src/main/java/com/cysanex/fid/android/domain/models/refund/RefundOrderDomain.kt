/*
 * Defaults to an empty id and empty lists, and no field can hold null.
 */
package com.cysanex.fid.android.domain.models.refund

data class RefundOrderDomain(
    val orderId: String = "",
    val refundReasons: List<RefundReasonDomain> = emptyList(),
    val offers: List<RefundOrderOfferDomain> = emptyList()
)
