/*
 * Wraps the banner's label callback in a named class that forwards each call unchanged.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

internal class CouponsOnlineBannerLabelAction(
        private val onLabelActionClicked: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onLabelActionClicked()
    }
}
