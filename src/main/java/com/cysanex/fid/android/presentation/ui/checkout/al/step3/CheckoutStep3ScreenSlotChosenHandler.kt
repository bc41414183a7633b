/*
 * Adapts a slot callback to a function type by forwarding each chosen Slot to onSlotChosen
 * unchanged.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import com.cysanex.fid.android.domain.models.slot.Slot

class CheckoutStep3ScreenSlotChosenHandler(
    private val onSlotChosen: (Slot) -> Unit,
) : (Slot) -> Unit {
    override fun invoke(slot: Slot) = onSlotChosen(slot)
}
