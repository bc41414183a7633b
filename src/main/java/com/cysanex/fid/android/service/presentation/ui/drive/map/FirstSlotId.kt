/*
 * Returns the id of the first open, available, non-full slot, trying the filter days in their
 * given order; returns null if no filter day has one.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.domain.models.slot.Slot
import java.util.Calendar
import java.util.Date
import app.slot.extension.isFull
import app.slot.extension.isOpenAndAvailable
import com.cysanex.fid.android.domain.models.slot.SlotId

fun Map<Date, List<Slot>>.getFirstSlotId(selectedFilters: List<Date>): SlotId? {
    val dailySlots = this
    // Days match by day of year alone, so the year is ignored.
    val selectedDays = selectedFilters.map { selectedFilter ->
        Calendar.getInstance().apply { time = selectedFilter }.get(Calendar.DAY_OF_YEAR)
    }

    selectedDays.forEach { selectedDay ->
        dailySlots
            .filter { entry ->
                Calendar.getInstance().apply {
                    time = entry.key
                }.get(Calendar.DAY_OF_YEAR) == selectedDay
            }
            .forEach { (_, slots) ->
                val firstSlotId = slots.firstOrNull {
                    it.isOpenAndAvailable() && !it.isFull()
                }?.slotId

                // This return ends the whole search, so later filter days are skipped.
                if (firstSlotId != null) return firstSlotId
            }
    }

    return null
}
