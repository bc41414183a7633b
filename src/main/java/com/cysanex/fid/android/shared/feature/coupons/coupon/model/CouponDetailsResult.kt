/*
 * Parcelable pair of a coupon's id and status as plain strings.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetailsResult(
    val couponId: String,
    val couponStatus: String
): Parcelable
