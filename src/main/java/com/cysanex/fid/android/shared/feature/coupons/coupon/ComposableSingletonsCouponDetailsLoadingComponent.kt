/*
 * Renders CouponDetailsLoadingComponent with all of its default arguments.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon

import androidx.compose.runtime.Composable

@Composable
private fun LoadingComponentWithDefaults() {
    CouponDetailsLoadingComponent()
}
