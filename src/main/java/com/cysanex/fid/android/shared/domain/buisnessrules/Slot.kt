/*
 * Gets the basket slot's start and end dates by converting the basket slot and parsing both dates.
 * The result is null when either date comes back null.
 */
package com.cysanex.fid.android.shared.domain.buisnessrules

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.extension.toSlot
import com.cysanex.fid.android.domain.models.slot.SlotDates
import app.slot.extension.parseEndDate
import app.slot.extension.parseStartDate

fun Basket.getCurrentSelectedSlotDates(): SlotDates? {
    // Only a booked slot counts as selected; an unbooked slot gives null even if its dates parse.
    return if (this.slot.isBooked) {
        val slot = this.slot.toSlot()
        val startDate = slot.parseStartDate() ?: return null
        val endDate = slot.parseEndDate() ?: return null
        SlotDates(startDate, endDate)
    } else {
        null
    }
}

/**
 * Same parsing as above, but without the booked check.
 */
fun Basket.getLexSlot(): SlotDates? {
    val slot = this.slot.toSlot()
    val startDate = slot.parseStartDate() ?: return null
    val endDate = slot.parseEndDate() ?: return null
    return SlotDates(startDate, endDate)
}
