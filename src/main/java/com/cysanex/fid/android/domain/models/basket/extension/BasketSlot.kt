package com.cysanex.fid.android.domain.models.basket.extension

import com.cysanex.fid.android.domain.models.basket.BasketSlot
import com.cysanex.fid.android.domain.models.slot.Slot

/**
 * The field names differ between the types: ref becomes id and sliceId becomes slotId.
 */
fun BasketSlot.toSlot(): Slot {
    return Slot(
        id = ref,
        beginDate = beginDate,
        endDate = endDate,
        slotId = sliceId
    )
}
