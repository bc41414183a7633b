/*
 * Forwards each chosen day, together with the held mutable state, to writeSelectedDay.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import androidx.compose.runtime.MutableState
import java.util.Date

internal class SlotListDaySelector(
    private val selectedDay: MutableState<Date>,
) : (Date) -> Unit {
    override fun invoke(day: Date) = writeSelectedDay(selectedDay, day)
}
