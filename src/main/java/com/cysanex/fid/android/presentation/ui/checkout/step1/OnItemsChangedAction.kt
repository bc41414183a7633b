/*
 * Default handler for changes to a basket item: invoke passes index, quantity, the checked and
 * enabled flags, amount and product unchanged to onItemsChanged. onItemsChanged ignores them, so
 * calling it has no effect.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import app.basket3.BasketProductConsolidated

object OnItemsChangedAction :
    (Int, Int, Boolean, Boolean, Int, BasketProductConsolidated) -> Unit {
    override fun invoke(index: Int, quantity: Int, isChecked: Boolean, isEnabled: Boolean, amount: Int, product: BasketProductConsolidated) {
        onItemsChanged(index, quantity, isChecked, isEnabled, amount, product)
    }

    fun onItemsChanged(index: Int, quantity: Int, isChecked: Boolean, isEnabled: Boolean, amount: Int, product: BasketProductConsolidated) {
        // Default callback: ignores all arguments.
    }
}
