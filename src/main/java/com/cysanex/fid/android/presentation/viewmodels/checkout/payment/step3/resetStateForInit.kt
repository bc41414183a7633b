package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel

/**
 * Resets the state of the CheckoutStep3ViewModel.
 */
suspend fun CheckoutStep3ViewModel.resetStateForInit() {
    // Delegates directly to resetState and adds no checks of its own.
    resetState()
}
