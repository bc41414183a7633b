/*
 * Cancel callback for the full-fid modal: it calls cancelFullFendaLix on the view model, then
 * hides the modal by clearing the shared visibility state.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step3

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel

private class FullFidModalCancel(
    private val viewModel: NonFoodCheckoutStep3ViewModel,
    private val showFullFidModal: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        viewModel.cancelFullFendaLix()
        // The state is written directly here, while the dismiss path goes through
        // updateFullFidModalShown.
        showFullFidModal.value = false
    }
}
