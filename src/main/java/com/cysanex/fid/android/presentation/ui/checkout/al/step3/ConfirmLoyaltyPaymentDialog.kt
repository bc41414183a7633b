/*
 * A no-argument callback that, when invoked, runs the state and view-model steps for confirming
 * the loyalty payment dialog.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel

private class ConfirmLoyaltyPaymentDialog(
    private val checkoutStep3ViewModel: CheckoutStep3ViewModel,
    private val displayLoyaltyPaymentDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setFlagStateWrapper(displayLoyaltyPaymentDialog, false)
        checkoutStep3ViewModel.checkoutNotifier.notifyLoyaltyPaymentConfirmed()
        // This runs after the notifier call, so the notifier hears of the confirmation before
        // onUseAllCardFidPressed acts.
        checkoutStep3ViewModel.onUseAllCardFidPressed()
    }
}
