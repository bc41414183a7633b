package com.cysanex.fid.android.shared_core.extension

import com.cysanex.fid.android.shared_core.util.DateUtil

/** A coupon's validity date as the API sends it ("2024-06-30") shown as "30/06/2024"; other text stays as it is. */
fun formatCouponValidityDate(date: String): String = DateUtil.stringToDateFormatSlash(date)

/** The start of a coupon's validity, shown the same way as its end. */
fun couponValidityDate(date: String): String = formatCouponValidityDate(date)
