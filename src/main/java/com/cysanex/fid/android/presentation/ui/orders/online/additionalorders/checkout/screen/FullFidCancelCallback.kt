package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderViewModel

private class FullFidCancelCallback(
    private val viewModel: CheckoutStep2AdditionalOrderViewModel,
    private val showFullFidModal: MutableState<Boolean>
) : () -> Unit {
    /**
     * Unlike dismissal, this calls cancelFullFendaLix rather than resetState and sends no
     * analytics event.
     */
    override fun invoke() {
        viewModel.cancelFullFendaLix()
        showFullFidModal.value = false
    }
}
