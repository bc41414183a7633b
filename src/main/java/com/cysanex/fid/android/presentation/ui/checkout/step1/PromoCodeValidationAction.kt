/*
 * Wraps a promo-code validation callback as a function object whose invoke passes the entered code
 * through unchanged.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

class PromoCodeValidationAction(
    private val onPromoCodeValidation: (String) -> Unit
): (String) -> Unit {
    override fun invoke(promoCode: String) {
        onPromoCodeValidation(promoCode)
    }
}
