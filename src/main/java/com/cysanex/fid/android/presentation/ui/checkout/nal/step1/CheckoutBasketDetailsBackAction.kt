/*
 * Callable object that reports a back press to the step-one action handler when invoked.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

class CheckoutBasketDetailsBackAction(
    private val actioner: (CheckoutStep1Action) -> Unit
 ) : () -> Unit {
    override operator fun invoke() {
        actioner(CheckoutStep1Action.OnBackPressed)
    }
}
