package formatting

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Shapes a LogM entry's fields before it is sent: the elapsed time of a call and a value with
 * its personal data masked.
 */
object LogMEntryFormatter {
    private const val TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val MASK = "***"
    private val emailRegex = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
    private val cardNumberRegex = Regex("\\d{12,}")

    /** Milliseconds from [timestamp] (request sent) to [responseAt]; null when either is missing or unreadable. */
    fun getDuration(responseAt: String?, timestamp: String?): String? {
        val end = parse(responseAt) ?: return null
        val start = parse(timestamp) ?: return null
        return (end - start).toString()
    }

    /** The value with its e-mail addresses and card-length digit runs replaced by a mask. */
    fun maskSensitive(value: String?): String? =
        value?.replace(emailRegex, MASK)?.replace(cardNumberRegex, MASK)

    private fun parse(date: String?): Long? = date?.let {
        runCatching {
            SimpleDateFormat(TIMESTAMP_PATTERN, Locale.ROOT)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(it)?.time
        }.getOrNull()
    }
}
