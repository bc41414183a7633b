/*
 * Renders one cell of the horizontal day header, picking the day by index from a shared list. Days
 * mapped to true get a clickable cell, highlighted when equal to the selected day, that reports
 * its day through the selection callback. Every other day gets a plain complete cell. Each cell is
 * followed by an 8 dp spacer.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.components.AvailableDateItem
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.components.CompleteDateItem
import java.util.Date

class SlotHeaderItemContent(
    private val items: List<Date>,
    private val availableDays: Map<Date, Boolean>,
    private val selectedDay: Date,
    private val onDateSelected: (Date) -> Unit,
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // The index comes from the lazy list and must lie within items, or this lookup throws.
        val day = items[index]
        // A day missing from the map yields null, which is not true, so it counts as unavailable.
        val available = availableDays[day] == true
        // Only available days can be selected; the others are shown as complete.
        if (available) {
            AvailableDateItem(
                day = formatWeekday(day),
                dayNumber = formatDayOfMonth(day),
                month = formatMonthName(day),
                isSelected = day == selectedDay,
                onClick = DayClickAction(onDateSelected, day),
            )
        } else {
            CompleteDateItem(
                day = formatWeekday(day),
                dayNumber = formatDayOfMonth(day),
                month = formatMonthName(day),
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
    }
}
