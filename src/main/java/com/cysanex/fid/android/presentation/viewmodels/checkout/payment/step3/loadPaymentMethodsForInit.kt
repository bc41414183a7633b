/*
 * Suspending extension on CheckoutStep3ViewModel that only forwards to loadPaymentMethods, adding
 * no logic or state.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel

/**
 * Loads the available payment methods.
 */
suspend fun CheckoutStep3ViewModel.loadPaymentMethodsForInit() {
    loadPaymentMethods()
}
