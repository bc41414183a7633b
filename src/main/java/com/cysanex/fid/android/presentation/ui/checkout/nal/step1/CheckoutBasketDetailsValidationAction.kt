package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import com.cysanex.fid.android.domain.models.basket.Basket

/**
 * Basket validation button click, it asks for the warranty extension details when an offer carries codes,
 * else for the basket validation
 */
class CheckoutBasketDetailsValidationAction(
    private val basket: Basket,
    private val actioner: (CheckoutStep1Action) -> Unit
) : () -> Unit {
    /**
     * Null codes count as zero, so a basket with no offers, or only offers without codes, always
     * sends the plain validation event.
     */
    override fun invoke() {
        with(basket) {
            // At least one offer of the basket carries warranty extension codes
            if (bffOffers2.any { (it.codes?.size ?: 0) > 0 }) {
                actioner(CheckoutStep1Action.NonFoodEvent.BasketWarrantyExtensionClickedNonFood)
            } else {
                actioner(CheckoutStep1Action.NonFoodEvent.BasketValidationClickedNonFood)
            }
        }
    }
}
