/*
 * Callback that holds the step-3 view model, and invoking it only calls retry on that model.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step3

import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel

private class RetryNonFoodCheckoutStep3(
    private val viewModel: NonFoodCheckoutStep3ViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.retry()
    }
}
