/*
 * Takes the entered card amount as text, passes it to the view model when it parses as a Double,
 * then hands the dialog flag and false to writeFlagState.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.checkout.al.state.writeFlagState
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel

private class SubmitCardFidAmount(
    private val checkoutStep3ViewModel: CheckoutStep3ViewModel,
    private val displayLoyaltyPaymentDialog: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(amount: String) {
        // For example, "12.50" is forwarded as 12.5, while blank or non-numeric text such as "abc"
        // is skipped without an error.
        amount.toDoubleOrNull()?.let { value ->
            checkoutStep3ViewModel.onCardFidAmount(value)
        }
        // This runs whether or not parsing succeeded.
        writeFlagState(displayLoyaltyPaymentDialog, false)
    }
}
