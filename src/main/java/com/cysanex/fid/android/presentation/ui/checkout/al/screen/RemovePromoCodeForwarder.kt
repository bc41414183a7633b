package com.cysanex.fid.android.presentation.ui.checkout.al.screen

/**
 * Forwards a promo code removal action to the checkout screen callback.
 */
internal class RemovePromoCodeForwarder(
    private val onRemovePromoCodeClicked: () -> Unit
) : () -> Unit {

    /**
     * Each call reaches the callback, so repeated clicks trigger repeated removals.
     */
    override fun invoke() = onRemovePromoCodeClicked()
}
