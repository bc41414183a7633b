/*
 * Binds one day to a date-selection callback, so invoking it reports that day.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import java.util.Date

internal class DayClickAction(
    private val onDateSelected: (Date) -> Unit,
    private val day: Date,
) : () -> Unit {
    override fun invoke() = onDateSelected(day)
}
