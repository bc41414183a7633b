/*
 * A no-argument callback for dismissing the loyalty payment dialog; invoking it hands the dialog's
 * flag and false to writeFlagState.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.checkout.al.state.writeFlagState

private class DismissLoyaltyPaymentDialog(
    private val displayLoyaltyPaymentDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        writeFlagState(displayLoyaltyPaymentDialog, false)
    }
}
