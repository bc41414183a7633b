/*
 * Turns an Amount into display text or a Double, using scale 2 and the euro sign when scale or
 * currency is null.
 */
package com.cysanex.fid.android.domain.models.refund

import kotlin.math.pow

internal fun Amount.formatAsEuros(): String {
    val value = unscaledAmount?.toInt() ?: 0
    val scaleValue = scale ?: 2
    val currencySymbol = currency ?: "€"

    // For example, unscaledAmount 1234 with scale 2 gives 12.34, shown as 12.34€ with the default
    // locale's decimal separator.
    val integerPart = value / 10.0.pow(scaleValue)

    return when (scaleValue) {
        0 -> {
            // No decimals
            "${integerPart.toInt()}$currencySymbol"
        }
        1 -> {
            // 1 decimal
            String.format("%.1f" + currencySymbol, integerPart)
        }
        2 -> {
            // 2 decimals (standard)
            String.format("%.2f" + currencySymbol, integerPart)
        }
        else -> {
            // Other scaleValues
            val formatPattern = "%." + scaleValue + "f" + currencySymbol
            String.format(formatPattern, integerPart)
        }
    }
}

/**
 * This divides by 100, so 1234 gives 12.34. It returns null when unscaledAmount is null.
 */
internal fun Amount.toDoubleInEuros(): Double? {
    return unscaledAmount?.toDouble()?.div(100)
}
