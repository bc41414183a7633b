/*
 * No-op event handler that ignores every CheckoutStep2Event it receives.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

object NonFoodCheckoutStep2ScreenPreview2Action : (CheckoutStep2Event) -> Unit {
    override fun invoke(it: CheckoutStep2Event) {}
}
