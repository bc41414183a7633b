package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import com.cysanex.fid.android.domain.models.slot.Slot

/**
 * Forwards a slot selection event from the slot list to the provided callback.
 */
internal class SlotChosenForwarder(
    private val onSlotChosen: (Slot) -> Unit
) : (Slot) -> Unit {

    /**
     * The slot is passed through unchanged, and every selection is forwarded, repeats included.
     */
    override fun invoke(slot: Slot) {
        onSlotChosen(slot)
    }
}
