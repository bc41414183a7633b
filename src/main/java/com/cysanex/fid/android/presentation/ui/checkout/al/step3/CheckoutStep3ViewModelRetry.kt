/*
 * Adapts CheckoutStep3ViewModel to a no-argument function type whose every call triggers the view
 * model's retry().
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel

class CheckoutStep3ViewModelRetry(
    private val viewModel: CheckoutStep3ViewModel
) : () -> Unit{
    override fun invoke() = viewModel.retry()
}
