package com.cysanex.fid.android.domain.models.basket.extension

import com.cysanex.fid.android.domain.models.basket.BasketSlot
import com.cysanex.fid.android.domain.models.slot.Slot

/**
 * The field names differ between the types: ref becomes slotId and sliceId becomes slice.
 */
fun BasketSlot.toSlot(): Slot {
    return Slot(
        slotId = ref,
        dateBegin = beginDate,
        dateEnd = endDate,
        slice = sliceId
    )
}
