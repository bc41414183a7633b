/*
 * Wraps the entered promo code, unchanged, in the validate promo code event and sends it to the
 * actioner.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

internal class ValidatePromoCodeAction(
    private val actioner: (CheckoutStep2Event) -> Unit,
) : (String) -> Unit {
    override fun invoke(promoCode: String) {
        actioner(CheckoutStep2Event.PromoCodeEvent.OnValidatePromoCode(promoCode))
    }
}
