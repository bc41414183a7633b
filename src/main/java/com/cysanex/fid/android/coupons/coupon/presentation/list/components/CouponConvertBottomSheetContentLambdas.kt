/*
 * Holds one composable lambda that shows the convert bottom sheet content, with a close callback
 * that does nothing.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

object CouponConvertBottomSheetContentLambdas {

    val contentLambda: @Composable () -> Unit = {
        CouponConvertBottomSheetContent(onCloseClick = {})
    }
}
