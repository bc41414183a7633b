/*
 * Holds a shared French euro formatter and an older parser that turns cent strings into euros.
 */
package com.cysanex.fid.android.utils

import com.cysanex.fid.android.shared.util.AppLogger
import java.text.NumberFormat
import java.util.Locale

object PriceUtils {
    @JvmField
    val euroFormat: NumberFormat = NumberFormat.getInstance(Locale.FRANCE).apply {
        // Always shows two decimals with French separators, so 3.5 formats as "3,50".
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

    @Deprecated("Moved as String extension.", ReplaceWith("cents.getEurosFromCents()"))
    fun centsToEuros(cents: String): Double {
        return try {
            val value = cents.ifBlank { "0" }
            // "12.50" is read as euros and "1250" as cents, and both give 12.5; text that fails to
            // parse is logged and returns 0.0.
            if (value.contains(".")) value.toDouble()
            else value.toDouble() / 100
        } catch (e: NumberFormatException) {
            AppLogger.logError(e.message.toString(), e)
            0.0
        }
    }
}
