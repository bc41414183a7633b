/*
 * Formats and parses money amounts given in cents or euros, using a French-style comma decimal
 * separator and a euro sign. Cent-based helpers divide by 100 and then use the shared two-decimal
 * French formatter. parseCents and toCents go the other way, from a decimal string to whole cents.
 * Nullable receivers fall back to zero or to a dash.
 */
package com.cysanex.fid.android.shared.extension

import com.cysanex.fid.android.shared.util.AppLogger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlin.math.round

/**
 * Shared French formatter fixed at two decimals, so 1234.5 prints with a grouping space as 1
 * 234,50.
 */
private val amountFormat = NumberFormat.getInstance(Locale.FRANCE).apply {
    minimumFractionDigits = 2
    maximumFractionDigits = 2
}

private val groupingSeparator =
    (DecimalFormatSymbols.getInstance(Locale.FRENCH) as DecimalFormatSymbols).groupingSeparator

/**
 * Safely converts an optional [Double] to an absolute value string.
 */
fun Double?.absoluteValueString(): String =
    this?.absoluteValue?.toString() ?: "0.0"

/**
 * Catches the [ArithmeticException] that formatAmount may raise and falls back to " - ".
 */
fun Double?.formatEuroOrDash(): String {
    // A null receiver and a caught ArithmeticException both end in the dash fallback.
    return this?.let {
        try {
            it.formatAmount() + "€"
        } catch (e: ArithmeticException) {
            AppLogger.logError(message = e.message.toString(), throwable = e)
            null
        }
    } ?: " - "
}

fun Long.formatCentsWithEuro() =
    (this.toDouble().div(100).formatAmount() + "€")

fun Long.formatCents() =
    this.toDouble().div(100).formatAmount()

fun Double.formatAmountWithEuro(): String {
    return (this / 100).formatAmount() + "€"
}

fun Double.formatPercent(): String {

    // The receiver is in hundredths of a percent: 1250.0 gives a decimal part of 50 and an integer
    // part of 12, so 12,50%, while 1200.0 gives 12%.
    val decimalPart = (this % 100).toInt()
    val integerPart = this.toInt() / 100

    return if (decimalPart == 0)
        "$integerPart%"
    else "$integerPart,${decimalPart.toString().padStart(2, '0')}%"
}

fun Double.formatAmount(): String {
    return amountFormat.format(this).toString()
}

fun Double.toCents(): Long? {
    // The short string uses the default locale's separator, and parseCents accepts either '.' or
    // ','; 10.4 becomes 10,4 or 10.4 and then 1040.
    val value = this.formatShortString()
    return value.parseCents()
}

/***
 * Parses a localized string (e.g., "10,40") to Long cents (e.g., 1040).
 */
fun String.parseCents(): Long? {
    val formatted = this
    val separator = when {
        '.' in formatted -> '.'
        ',' in formatted -> ','
        else -> null
    }

    return runCatching {
        if (separator != null) {
            val intPart = formatted.substringBefore(separator)
            val decPart = formatted.substringAfter(separator)

            // One digit after the separator is tenths, so it is scaled by 10; two digits are
            // already cents.
            val fraction = decPart.toLong() * when (decPart.length) {
                1 -> 10
                2 -> 1
                else -> 0
            }
            // The sign of the integer part is applied to the fraction: -1,5 gives -100 plus -50,
            // so -150.
            intPart.toLong() * 100 + if (intPart.startsWith('-')) -fraction else fraction
        } else {
            formatted.toLong() * 100
        }
    }.getOrNull()
}

fun Double.centsToEuros(): Double {
    // The sign is kept apart because -50.0 has zero euros; the result is then -0.50, that is -0.5.
    val sign = if (this < 0) "-" else ""
    val euros = (this.toInt() / 100).absoluteValue
    val cents = (this % 100).toInt().absoluteValue
    return "$sign$euros.${cents.toString().padStart(2, '0')}".toDouble()
}

fun getGroupingSeparator() = groupingSeparator

fun Double?.unboxOrZero(): Double =
    this ?: 0.0

fun Double.roundToDecimals(decimals: Int): Double {
    val factor = 10.0.pow(decimals)
    return round(this * factor) / factor
}

fun Double.formatToFloat(): Float =
    DecimalFormat("0.##").apply {
        // English symbols give a '.' decimal point that String.toFloat can parse, so 3.14159
        // becomes 3.14f.
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
    }.format(this).toFloat()

fun Double.formatShortString(): String =
    DecimalFormat("0.##").format(this)

fun Double?.toFloatOrZero(): Float =
    this?.toFloat() ?: 0f
