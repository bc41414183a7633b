/*
 * Forwards each chosen Slot unchanged to the onSlotChosen callback given at construction.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import com.cysanex.fid.android.domain.models.slot.Slot

class CheckoutStep2ScreenSlotChosen(private val onSlotChosen: (Slot) -> Unit) : (Slot) -> Unit {
    override fun invoke(slotItemView: Slot) {
        onSlotChosen(slotItemView)
    }
}
