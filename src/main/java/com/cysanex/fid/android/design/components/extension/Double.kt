/*
 * Formats with at most two decimals and French symbols, so 4.5 becomes "4,5" and 3.0 becomes "3".
 */
package com.cysanex.fid.android.design.components.extension

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun roundToStringValueForAccessibility(double: Double): String {
    return with(DecimalFormat("0.##")) {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.FRANCE)
        this.format(double)
    }
}
