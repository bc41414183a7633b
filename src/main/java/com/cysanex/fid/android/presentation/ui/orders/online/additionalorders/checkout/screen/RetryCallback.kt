/*
 * No-argument callback that calls the checkout step 2 view model's onRetry each time it is
 * invoked.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderViewModel

private class RetryCallback(private val viewModel: CheckoutStep2AdditionalOrderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onRetry()
    }
}
