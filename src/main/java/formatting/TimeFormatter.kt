package formatting

import java.util.Locale

/**
 * Formats one part of a clock time (minutes, seconds) on two digits: 5 gives "05", 42 gives "42".
 */
object TimeFormatter {
    fun format(value: Long): String = String.format(Locale.ROOT, "%02d", value)
}
