/*
 * Handler for a slot and basket pair: invoke forwards to onSlotBasket, whose body is empty, so
 * calls have no effect.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.slot.Slot

private object SlotBasketSelection : (Slot, Basket) -> Unit {
    fun onSlotBasket(slot: Slot, basket: Basket) {}
    override fun invoke(slot: Slot, basket: Basket) {
        onSlotBasket(slot, basket)
    }
}
