/*
 * Pairs a discount amount, kept as a String, with its DiscountType.
 */
package com.cysanex.fid.android.scan.domain.model

data class DiscountDomain(
    val amount: String,
    val type: DiscountType,
)
