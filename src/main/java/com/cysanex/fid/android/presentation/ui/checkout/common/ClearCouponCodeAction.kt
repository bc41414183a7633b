/*
 * Function object that empties the shared coupon-code state, so its Compose readers recompose.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.runtime.MutableState

class ClearCouponCodeAction(
    private val couponCode: MutableState<String>,
) : () -> Unit {

    override operator fun invoke() {
        couponCode.value = ""
    }
}
