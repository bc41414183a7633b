package com.cysanex.fid.android.shared.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The app's date texts. */
object DateFormatter {
    private const val TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /** An instant in epoch milliseconds as a UTC ISO-8601 time stamp, as the logs carry it. */
    fun format(time: Long): String =
        SimpleDateFormat(TIMESTAMP_PATTERN, Locale.ROOT)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(time))

    /** A day as the app shows it ("17/12/2026"); empty for no date. */
    fun formatDate(date: Date?): String =
        date?.let { SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(it) }.orEmpty()

    /** A time of day as the slot labels show it ("14h30"); empty for no date. */
    fun formatDateShort(date: Date?): String =
        date?.let { SimpleDateFormat("HH'h'mm", Locale.FRANCE).format(it) }.orEmpty()
}
