/*
 * Keys each slot list item by its slot id and ignores the index.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import com.cysanex.fid.android.domain.models.slot.Slot

internal object SlotListKey : (Int, Slot) -> Any {
    override fun invoke(i: Int, slot: Slot): Any = "key_${slot.slotId}"
}
