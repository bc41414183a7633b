/*
 * Dismiss callback for the onsite confirmation: it tracks the dismissal, resets the payment
 * selection, and then hides the confirmation through updateOnsiteConfirmationShown(false).
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step3

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel

private class OnsiteConfirmationDismiss(
    private val viewModel: NonFoodCheckoutStep3ViewModel,
    private val showOnsiteConfirmation: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Tracking comes first here, while the full-fid modal dismissal tracks last.
        viewModel.analytics.trackOnsiteConfirmationDismissed()
        viewModel.resetPaymentSelection()
        showOnsiteConfirmation.updateOnsiteConfirmationShown(false)
    }
}
