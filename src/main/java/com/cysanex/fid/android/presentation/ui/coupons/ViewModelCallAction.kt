package com.cysanex.fid.android.presentation.ui.coupons

import com.cysanex.fid.android.presentation.viewmodels.coupons.CouponsViewModel

/**
 * Action that asks the view model to refresh the coupons.
 */
internal class ViewModelCallAction(
    private val viewModel: CouponsViewModel
) : () -> Unit {
    /**
     * Being a () -> Unit, this can be passed as any plain callback.
     */
    override fun invoke() {
        viewModel.refreshCoupons()
    }
}
