/*
 * Factory that creates a new observable Compose state on each call, holding an optional coupon
 * details result that starts as null.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.cysanex.fid.android.presentation.models.CouponDetailsResult

private object LastUpdatedCouponFromDetails : () -> MutableState<CouponDetailsResult?> {
    override fun invoke(): MutableState<CouponDetailsResult?> {
        return mutableStateOf<CouponDetailsResult?>(value = null)
    }
}
