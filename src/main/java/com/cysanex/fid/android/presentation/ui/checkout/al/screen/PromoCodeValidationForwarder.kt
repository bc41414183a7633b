package com.cysanex.fid.android.presentation.ui.checkout.al.screen

/**
 * Forwards a promo code validation trigger from the checkout content to the screen callback.
 */
internal class PromoCodeValidationForwarder(
    private val onPromoCodeValidationClicked: (String) -> Unit
) : (String) -> Unit {

    /**
     * The code string goes to the callback exactly as received, including empty or blank input.
     */
    override fun invoke(
        promoCode: String
    ) = onPromoCodeValidationClicked(promoCode)
}
