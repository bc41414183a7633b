/*
 * Invoking this object passes the flag straight to the view model's applyFlag.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1

class FlagUpdater(private val viewModel: CheckoutStep1ViewModelB) {
    suspend operator fun invoke(flag: Boolean) {
        viewModel.applyFlag(flag)
    }
}
