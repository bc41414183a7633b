/*
 * Key function for slot lists: it returns the slot's id and ignores the index, so duplicate ids
 * yield duplicate keys.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import slotmodel.SlotItem

private object SlotItemKey : (index: Int, slot: SlotItem) -> Any {
    fun slotKey(index: Int, slot: SlotItem): Any {
        return slot.id
    }

    override fun invoke(index: Int, slot: SlotItem): Any {
        return slotKey(index, slot)
    }
}
