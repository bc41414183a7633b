/*
 * Holds a nullable coupon list and a total count of coupons expiring soon, defaulting to empty and
 * zero.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel

data class CouponsContentDomain(
    val coupons: List<CouponModel>? = emptyList(),
    val couponsExpiringSoonCountTotal: Int = 0
)
