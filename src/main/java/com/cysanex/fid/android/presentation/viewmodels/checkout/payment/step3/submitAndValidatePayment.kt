package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

/**
 * Submits the order, then validates the payment.
 */
suspend fun CheckoutStep3ViewModel.submitAndValidatePayment() {
    // validatePayment runs only after submitOrder has returned without throwing.
    submitOrder()
    validatePayment()
}
