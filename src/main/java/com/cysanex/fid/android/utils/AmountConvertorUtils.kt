/*
 * Converts an amount string to a euro Double, treating text with a dot as already in euros, and
 * keeps a French-locale number format fixed at two decimals.
 */
package com.cysanex.fid.android.utils

import com.cysanex.fid.android.shared_core.util.DebugTracer
import java.text.NumberFormat
import java.util.Locale

object AmountConvertorUtils {
    private val mNumberFormat: NumberFormat = NumberFormat.getInstance(Locale.FRANCE)

    init {
        mNumberFormat.minimumFractionDigits = 2
        mNumberFormat.maximumFractionDigits = 2
    }

    /**
     * [getEurosFromCents] from cents 100 to 1 €
     * we can pass [String] like "hdfhs", "0.2"
     * any wrong format returns 0.0
     */
    @Deprecated(
        message = "Moved as String extension.",
        replaceWith = ReplaceWith("cents.getEurosFromCents()")
    )
    fun getEurosFromCents(cents: String) = try {
        val safeCents = cents.ifBlank { "0" }
        // For example "1250" gives 12.5 while "0.2" stays 0.2; "1,5" throws and returns 0.0.
        if (safeCents.contains(".")) safeCents.toDouble() else safeCents.toDouble() / 100
    } catch (e: NumberFormatException) {
        DebugTracer.debug(e.message.toString(), e)
        0.0
    }
}
