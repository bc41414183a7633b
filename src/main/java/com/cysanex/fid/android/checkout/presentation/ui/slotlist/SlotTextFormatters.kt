/*
 * Turns slot dates into short French display text and checks whether a slot list has anything
 * bookable. formatHour parses a full timestamp first, while the other formatters take a Date
 * directly. The file-level formatters are built once with the French locale and reused on every
 * call.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import app.slot.extension.isOpenAndAvailable
import com.cysanex.fid.android.domain.models.slot.Slot
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val isoDatePattern = "yyyy-MM-dd"
const val weekdayPattern = "EEE"
const val dayPattern = "dd"
const val monthPattern = "MMM"
const val hourPattern = "HH'h'mm"

private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.FRANCE)
private val hourFormat = SimpleDateFormat(hourPattern, Locale.FRANCE)
private val monthFormat = SimpleDateFormat(monthPattern, Locale.FRANCE)
private val dayFormat = SimpleDateFormat(dayPattern, Locale.FRANCE)

// Falls back to the current time when the ISO date cannot be parsed
fun formatHour(dateIso: String): String {
    val date = runCatching { isoFormat.parse(dateIso) }.getOrElse { Date() }
    // An input whose time part is 09:05:00 comes out as "09h05".
    return hourFormat.format(date)
}

fun formatWeekday(date: Date): String {
    val todayDateFormat = SimpleDateFormat(isoDatePattern, Locale.FRANCE)
    // Formatting and then parsing with the day-only pattern drops the time, leaving today at
    // midnight. Date equality compares exact milliseconds, so only a date at exactly midnight
    // today gets the fixed label.
    val today = todayDateFormat.parse(todayDateFormat.format(Date())) as Date
    val weekdayFormat = SimpleDateFormat(weekdayPattern, Locale.FRANCE)
    return if (today == date) {
        "Auj"
    } else {
        weekdayFormat.format(date).replaceFirstChar { it.uppercase() }
    }
}

fun formatDayOfMonth(date: Date): String {
    return dayFormat.format(date)
}

fun formatMonthName(date: Date): String {
    return monthFormat.format(date).replaceFirstChar { it.uppercase() }
}

/**
 * Returns true for an empty list as well as when no slot passes isOpenAndAvailable.
 */
internal fun List<Slot>.allSlotsUnavailable(): Boolean =
    isEmpty() || none { it.isOpenAndAvailable() }
