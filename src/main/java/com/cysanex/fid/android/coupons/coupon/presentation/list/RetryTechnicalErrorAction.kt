/*
 * Retry handler for technical errors. Like the network retry, it reloads in-store coupons through
 * the view model.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel

class RetryTechnicalErrorAction(
    private val viewModel: CouponsInStoreViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.getInStoreCoupons()
    }
}
