/*
 * Retry callback that runs the same getOnlineCoupons fetch as RefreshOnlineCoupons on the given
 * view model.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel

internal class RetryOnlineCoupons(
    private val receiver: CouponsOnlineViewModel
) : () -> Unit {
    override operator fun invoke() {
        receiver.getOnlineCoupons()
    }
}
