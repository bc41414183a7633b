/*
 * Holds one coupon's values as a data class, so equality and copy() work field by field; only the
 * seven parameters without defaults must be supplied.
 */
package com.cysanex.fid.android.design.components.widgets

import androidx.annotation.DrawableRes

data class CouponInfo(
    val promo: String,
    val text: String,
    val date: String,
    val price: String,
    val image: String,
    val isAnImmediateReimbursement: Boolean,
    val facility: String = "",
    @DrawableRes
    val facilityIcon: Int? = null,
    val buttonEnabled: Boolean = false,
    val isSelected: Boolean = false,
    val overlayEnabled : Boolean = true,
    val promotionChannel: String = "",
    val isButtonLoading: Boolean = false,
    val couponType: CouponType
)
