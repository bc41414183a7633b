/*
 * Pairs an optional icon resource id with an optional message.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.model

data class StoreTypeInfo(val iconResId: Int?, val message: String?)
