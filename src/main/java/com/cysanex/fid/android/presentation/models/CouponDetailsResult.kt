/*
 * Parcelable pair of coupon id and status, passable through Android bundles.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetailsResult(
    val couponId: String,
    val couponStatus: String,
) : Parcelable
