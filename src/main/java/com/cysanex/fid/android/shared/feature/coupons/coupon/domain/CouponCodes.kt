package com.cysanex.fid.android.shared.feature.coupons.coupon.domain

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The coupon's code is no EAN-13: as the coupons update body sends it, a 13-long code is an ean13 and
 * any other is the gcn, read by the till as an EAN-128.
 */
fun CouponModel.isEan128(): Boolean = gcn.length != 13

/** The coupon's validity starts today (dates as the API gives them, yyyy-MM-dd). */
fun CouponModel.isStartDateValidToday(): Boolean =
    validityStartDate == SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE).format(Date())
