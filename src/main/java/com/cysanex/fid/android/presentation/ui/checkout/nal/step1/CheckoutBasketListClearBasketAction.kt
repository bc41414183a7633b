/*
 * Callable object that sends the non-food clear-basket event to the action handler each time it is
 * invoked.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

/**
 * Clear All the basket
 */
class CheckoutBasketListClearBasketAction(
    private val actioner: (CheckoutStep1Action) -> Unit
) : () -> Unit {
    override fun invoke() {
        actioner(CheckoutStep1Action.NonFoodEvent.OnClearBasketNonFood)
    }
}
