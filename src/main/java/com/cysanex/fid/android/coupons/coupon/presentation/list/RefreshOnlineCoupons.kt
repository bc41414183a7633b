/*
 * Exposes the view model's online coupon fetch as a no-argument callback, and each call starts
 * getOnlineCoupons again.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel

internal class RefreshOnlineCoupons(
    private val receiver: CouponsOnlineViewModel
) : () -> Unit {
    override operator fun invoke() {
        receiver.getOnlineCoupons()
    }
}
