/*
 * Suspending extension on CheckoutStep3ViewModel that only forwards to syncBasket, adding no
 * checks or state.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel

/**
 * Synchronizes the shopping basket.
 */
suspend fun CheckoutStep3ViewModel.syncBasketForInit() {
    syncBasket()
}
