/*
 * Formats a Double as text that uses French decimal symbols.
 */
package com.cysanex.fid.android.design.components.extension

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal fun Double.formatDecimal(): String {
    // The pattern keeps at most two decimals and drops trailing zeros, so 3.5 gives "3,5" and 2.0
    // gives "2".
    val decimalFormat = DecimalFormat("0.##")
    val moneyFormatSymbols = DecimalFormatSymbols(Locale.FRANCE)
    decimalFormat.decimalFormatSymbols = moneyFormatSymbols

    return decimalFormat.format(this)
}
