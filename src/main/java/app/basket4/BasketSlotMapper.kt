package app.basket4

import com.cysanex.fid.android.domain.models.basket.BasketSlot
import com.cysanex.fid.android.domain.models.slot.Slot

/**
 * Maps a [BasketSlot] to a [Slot].
 */
fun BasketSlot.toSlot() =
    Slot(
        refValue = refValue,
        beginDateValue = beginDateValue,
        endDateValue = endDateValue,
        sliceIdValue = sliceIdValue,
        isSelected = false
    )
