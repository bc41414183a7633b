/*
 * Extension helpers read a Slot's text dates and turn them into Date values, French-locale labels,
 * a part of the day and status flags, and also search collections and maps of slots. Start and end
 * dates are parsed with Joda DateTime, cutOff with DATE_TIME_PATTERN, and dateFetched with
 * PARIS_HEADER_FORMAT. minutesUntilSlot combines the last two into a short countdown. Most helpers
 * return null, false or an empty string when parsing fails; getPartOfDay is the exception and
 * throws instead.
 */
package app.slot.extension

import android.content.Context
import app.R
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.core.type.ServiceSlotPartOfDay
import org.joda.time.DateTime
import slots.SlotBooking
import slots.SlotDateRange
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Exclusive upper bound in minutes for minutesUntilSlot, so a gap of 30 minutes or more yields
 * null.
 */
const val MAX_MINUTES_DIFFERENCE = 30

/**
 * A local date-time with no zone or offset, so toSlot reads it in the device's default time zone.
 */
const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

/**
 * Any failure to parse dateBegin gives null instead of an exception.
 */
fun Slot.parseStartDate(): Date? = try {
    DateTime.parse(dateBegin).toDate()
} catch (exception: Exception) {
    null
}

fun Slot.parseEndDate(): Date? = try {
    DateTime.parse(dateEnd).toDate()
} catch (exception: Exception) {
    null
}

/**
 * Both dates must parse, or the label is empty. The weekday and day come only from the start, so a
 * slot that runs past midnight shows its start day.
 */
fun Slot.formatSlotLabel(context: Context): String = try {
    // Get the start and end date objects
    val slotDateBeginObject = DateTime.parse(dateBegin).toDate()
    val slotDateEndObject = DateTime.parse(dateEnd).toDate()
    // Get the slot's weekday, date and hours
    val weekdayDate = SimpleDateFormat("EEE dd MMM", Locale.FRANCE)
        .format(slotDateBeginObject)
    val fromTime = SimpleDateFormat("HH:mm", Locale.FRANCE)
        .format(slotDateBeginObject)
    val toTime = SimpleDateFormat("HH:mm", Locale.FRANCE)
        .format(slotDateEndObject)
    // Format the string
    context.getString(R.string.slot_date_time, weekdayDate, fromTime, toTime)
} catch (_: Exception) {
    ""
}

/**
 * Uses the literal 'h' between hours and minutes, so the result looks like "09h30 - 11h00"; it is
 * empty if formatting fails.
 */
fun SlotDateRange.formatTimeRange(): String = try {
    SimpleDateFormat("HH'h'mm", Locale.FRANCE).format(startDate) +
            " - " +
            SimpleDateFormat("HH'h'mm", Locale.FRANCE).format(endDate)
} catch (e: Exception) {
    ""
}

// Index of the given date in the collection, or null when absent
fun Collection<Date>.indexOfSlotDate(slotDate: Date): Int? {
    // Compares by Date equality, so a match must agree to the millisecond; with duplicates the
    // first index wins.
    forEachIndexed { index, date ->
        if (date == slotDate) return index
    }
    return null
}

/**
 * Calendar.getInstance uses the device time zone, so the hour depends on that zone; an unparsable
 * dateBegin throws.
 */
fun Slot.getPartOfDay(): ServiceSlotPartOfDay = Calendar.getInstance().also {
    it.time = DateTime.parse(dateBegin).toDate()
}.let { calendar ->
    val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
    // The checks run from the latest threshold down, so each hour gets the latest part of day it
    // has reached; an hour below MORNING.hour throws.
    when {
        currentHour >= ServiceSlotPartOfDay.EVENING.hour -> ServiceSlotPartOfDay.EVENING
        currentHour >= ServiceSlotPartOfDay.AFTERNOON.hour -> ServiceSlotPartOfDay.AFTERNOON
        currentHour >= ServiceSlotPartOfDay.MORNING.hour -> ServiceSlotPartOfDay.MORNING
        else -> throw Throwable("Can't manage part or the day for $this")
    }
}

// Whether the slot list at the given index (first one by default) has any slot
fun Collection<List<Slot>>.hasSlotsAt(index: Int?): Boolean = slotsAt(index).isNotEmpty()

/**
 * Both counts must parse as integers, and only usage strictly above 75% counts: 8 of 10 is 0.8, so
 * true, while 3 of 4 is exactly 0.75, so false.
 */
fun Slot.isMostlyBooked(): Boolean = capacityUsed.toIntOrNull()
    ?.let { used ->
        maximalCapacity.toIntOrNull()?.let { max ->
            used.toFloat() / max.toFloat() > 0.75f
        }
    } ?: false

/**
 * Exact, case-sensitive match on the status string, as in isFull and isOpenAndAvailable.
 */
fun Slot.isClosed(): Boolean = status == "CLOSE"

fun toSlot(slotDate: String): Date? = runCatching {
    SimpleDateFormat(DATE_TIME_PATTERN, Locale.FRANCE).parse(slotDate)
}.getOrNull()

/**
 * Whole minutes from dateFetched to cutOff, truncated by integer division and kept only from 1 to
 * 29. For example, 90 seconds gives 1, 30 minutes 59 seconds gives 30 and so null, and a cutOff
 * already passed gives null.
 */
fun Slot.minutesUntilSlot(): Int? = toSlot(cutOff)
    ?.let { slotTime ->
        runCatching { PARIS_HEADER_FORMAT.parse(dateFetched) }.getOrNull()
            ?.let { fetchTime -> (slotTime.time - fetchTime.time) / (60 * 1000) }
            ?.toInt()
    }
    ?.takeIf { it in 1 until MAX_MINUTES_DIFFERENCE }

fun Slot.isInvalidId(): Boolean = slotId.id == "-1"

fun Slot.isFull() = status == "FULL"

/**
 * A null isAvailable counts as unavailable.
 */
fun Slot.isOpenAndAvailable() = status == "OPEN" && isAvailable == true

/**
 * Pairs the first slot whose id matches with its map key date; the map's iteration order decides
 * which entry is searched first.
 */
fun Map<Date, List<Slot>>.findSlotById(slotId: String): SlotBooking? = entries.firstNotNullOfOrNull { (date, slots) ->
    slots.find { item -> item.slotId.id == slotId }?.let {
        SlotBooking(it, date)
    }
}

// Slot list at the given index (first one by default), or an empty list when out of range
fun Collection<List<Slot>>.slotsAt(index: Int?): List<Slot> = elementAtOrNull(index ?: 0) ?: emptyList()

/**
 * The English locale lets weekday and month abbreviations in header-style text parse whatever the
 * device language is.
 */
val PARIS_HEADER_FORMAT = SimpleDateFormat("E, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH).apply {
    timeZone = TimeZone.getTimeZone("Europe/Paris")
}
