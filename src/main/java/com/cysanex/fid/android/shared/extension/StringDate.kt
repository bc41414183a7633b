package com.cysanex.fid.android.shared.extension

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The forms of the BFF's ISO dates: a date-time with its offset (or Z), with or without milliseconds, or a date alone. */
private val ISO_DATE_PATTERNS = listOf(
    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
    "yyyy-MM-dd'T'HH:mm:ssXXX",
    "yyyy-MM-dd",
)

/**
 * Reads an ISO date ("2023-09-22", a local midnight) or date-time ("2024-01-10T10:00:00+01:00",
 * "...Z"); null when the text is absent or in none of these forms.
 */
fun String?.parseDate(): Date? {
    if (this.isNullOrBlank()) return null
    for (pattern in ISO_DATE_PATTERNS) {
        val format = SimpleDateFormat(pattern, Locale.ROOT).apply { isLenient = false }
        val position = ParsePosition(0)
        val date = format.parse(this, position)
        // The whole text must be read, so that a date-time is not taken for its date alone.
        if (date != null && position.index == length) return date
    }
    return null
}
