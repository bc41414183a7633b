/*
 * Turns a no-argument click into the add promo code event sent to the actioner.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

internal class AddPromoCodeAction(
    private val actioner: (CheckoutStep2Event) -> Unit,
) : () -> Unit {
    override fun invoke() {
        actioner(CheckoutStep2Event.PromoCodeEvent.OnAddPromoCodeEvent)
    }
}
