/*
 * Wraps a view model so that its retry can be passed wherever a no-argument callback is expected.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel

/**
 * Reference to [CheckoutStep3ViewModel.retry].
 */
internal class RetryReference(
    private val viewModel: CheckoutStep3ViewModel
) : () -> Unit {

    /**
     * Each call triggers exactly one retry.
     */
    override fun invoke() = viewModel.retry()
}
