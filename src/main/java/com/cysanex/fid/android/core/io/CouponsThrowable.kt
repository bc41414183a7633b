/*
 * Throwable with an optional coupon count, which is null by default, and a nullable message.
 */
package com.cysanex.fid.android.core.io

class CouponsThrowable(
    val nbCoupons: Int? = null,
    message: String?,
) : Throwable(
    message = message
)
