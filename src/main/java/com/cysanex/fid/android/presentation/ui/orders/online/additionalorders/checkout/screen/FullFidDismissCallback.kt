/*
 * Handles dismissal of the full fid modal. It resets the view model's state, hides the modal
 * through the shared MutableState, then records the modal action in analytics.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderViewModel

private class FullFidDismissCallback(
    private val viewModel: CheckoutStep2AdditionalOrderViewModel,
    private val showFullFidModal: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.resetState()
        updateFullFidModalShown(showFullFidModal, false)
        viewModel.analytics.trackFullFidModalAction()
    }
}
