/*
 * Holds an EAN, a slot ID and two flags for mixed and bundle.
 */
package com.cysanex.fid.android.coupons.smartcoupon.domain

data class Params(
    val ean: String,
    val slotId: String,
    val isMixed: Boolean,
    val isBundle: Boolean
)
