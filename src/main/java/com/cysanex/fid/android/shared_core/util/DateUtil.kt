package com.cysanex.fid.android.shared_core.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The dates of the APIs ("yyyy-MM-dd", ISO date-times, "HH:mm:ss" times) read and written the way
 * the screens show them, in French. A date that does not parse is shown as it came.
 */
object DateUtil {

    private val FRENCH = Locale.FRANCE
    private const val API_DATE = "yyyy-MM-dd"
    private const val API_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
    private const val ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ssXXX"
    private const val SLASH_DATE = "dd/MM/yyyy"
    private const val MONTHS_OF_HISTORY = 12

    /** Times of day as the store openings give them, e.g. "10:00:00". */
    val hourSimpleDateFormat = SimpleDateFormat("HH:mm:ss", FRENCH)

    @get:JvmName("currentDateTimeIso")
    val currentDateTimeIso: String get() = getCurrentDateTimeIso()

    fun getCurrentDateTimeIso(): String = SimpleDateFormat(ISO_DATE_TIME, FRENCH).format(Date())

    fun getCurrentDateFormated(format: String): String = SimpleDateFormat(format, FRENCH).format(Date())

    /** "10:00:00" gives "10h00". */
    fun prettyTime(time: String): String =
        parseOrNull(time, "HH:mm:ss")?.let { SimpleDateFormat("HH'h'mm", FRENCH).format(it) } ?: time

    /** Monday is 0 and Sunday 6, the order of the week's openings. */
    fun getIndexOfToday(): Int = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7

    fun getDateByFormat(date: String, format: String): String =
        parseOrNull(date, API_DATE)?.let { SimpleDateFormat(format, FRENCH).format(it) } ?: date

    /** True for a day from today up to [days] days ahead. */
    fun checkIfDateIsCloserThanXDays(date: String, days: Int = 7): Boolean {
        val day = parseOrNull(date, API_DATE) ?: return false
        val today = startOfToday()
        return !day.before(today) && findDaysDiff(day, today) <= days
    }

    fun stringToTimeStamp(date: String, format: String): Long = parseOrNull(date, format)?.time ?: 0L

    fun stringTiretToDate(date: String?): Date? = date?.let { parseOrNull(it, API_DATE) }

    /** "2024-06-30" or "2024-06-30T20:00:00" gives "30/06/2024". */
    fun stringToDateFormatSlash(date: String): String =
        stringToDateFormatWithSlash(date)?.let { dateToStringFormatSlash(it) } ?: date

    fun stringToDateFormatWithSlash(date: String): Date? =
        parseOrNull(date, API_DATE_TIME) ?: parseOrNull(date, API_DATE)

    fun dateToStringFormatSlash(date: Date?): String = date?.let { SimpleDateFormat(SLASH_DATE, FRENCH).format(it) }.orEmpty()

    /** A slot's start, e.g. "samedi 29 juin à 10h30". */
    fun formatSlotBeginDate(date: String): String =
        stringToDateFormatWithSlash(date)?.let { SimpleDateFormat("EEEE d MMMM 'à' HH'h'mm", FRENCH).format(it) } ?: date

    fun getExpressPickupEndDate(date: Date): String = SimpleDateFormat("HH'h'mm", FRENCH).format(date)

    /** The creation date of an order, as the analytics send it ("yyyy-MM-dd"). */
    fun getTrackingDate(date: String): String =
        stringToDateFormatWithSlash(date)?.let { SimpleDateFormat(API_DATE, FRENCH).format(it) } ?: date

    /** The current month and the ones before it, newest first, e.g. "JUIN 2024". */
    fun getLastMonthFromCurrentDate(): MutableList<String> {
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat("MMMM yyyy", FRENCH)
        return MutableList(MONTHS_OF_HISTORY) {
            format.format(calendar.time).uppercase(FRENCH).also { calendar.add(Calendar.MONTH, -1) }
        }
    }

    /** Whole days from [to] to [from]: negative when [from] is earlier. */
    fun findDaysDiff(from: Date, to: Date): Long = TimeUnit.MILLISECONDS.toDays(from.time - to.time)

    @Throws(ParseException::class)
    fun parseStringToDateWithTimeZone(date: String): Date =
        SimpleDateFormat(ISO_DATE_TIME, FRENCH).parse(date) ?: throw ParseException(date, 0)

    fun getFullTextDateSlash(date: Date): String = SimpleDateFormat(SLASH_DATE, FRENCH).format(date)

    private fun parseOrNull(date: String, format: String): Date? = try {
        SimpleDateFormat(format, FRENCH).apply { isLenient = false }.parse(date)
    } catch (e: ParseException) {
        null
    }

    private fun startOfToday(): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
