package com.cysanex.fid.android.presentation.ui.checkout.nal.step3

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel

private class FullFidModalDismiss(
    private val viewModel: NonFoodCheckoutStep3ViewModel,
    private val showFullFidModal: MutableState<Boolean>
) : () -> Unit {

    /**
     * Resets the payment selection before hiding the modal, then tracks the dismissal. Unlike
     * cancel, it never calls cancelFullFendaLix.
     */
    override fun invoke() {
        viewModel.resetPaymentSelection()
        showFullFidModal.updateFullFidModalShown(false)
        viewModel.analytics.trackFullFidModalDismissed()
    }
}
