/*
 * Turns a no-argument click into the remove promo code event sent to the actioner.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

internal class RemovePromoCodeAction(
    private val actioner: (CheckoutStep2Event) -> Unit,
) : () -> Unit {
    override fun invoke() {
        actioner(CheckoutStep2Event.PromoCodeEvent.OnRemovePromoCode)
    }
}
