package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

/**
 * Resets the state of the CheckoutStep3ViewModel.
 */
suspend fun CheckoutStep3ViewModel.resetStateForInit() {
    // Delegates directly to resetState and adds no checks of its own.
    resetState()
}
