/*
 * Pairs a refund reason's key with its display title.
 */
package com.cysanex.fid.android.domain.models.refund

data class RefundReasonDomain(
    val key: String,
    val title: String
)
