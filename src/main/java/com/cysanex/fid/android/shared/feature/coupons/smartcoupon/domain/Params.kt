/*
 * Bundles an ean, a slot id and the mixed and bundle flags into one immutable value.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain

data class Params(
    val ean: String,
    val slotId: String,
    val isMixed: Boolean,
    val isBundle: Boolean
)
