package com.cysanex.fid.android.presentation.ui.checkout.al.screen

/**
 * Forwards a “show promo code block” action to the checkout screen callback.
 */
internal class DisplayPromoCodeBlockForwarder(
    private val onDisplayPromoCodeBlockClicked: () -> Unit
) : () -> Unit {

    /**
     * Every call is forwarded, so repeated clicks invoke the callback again each time.
     */
    override fun invoke() = onDisplayPromoCodeBlockClicked()
}
