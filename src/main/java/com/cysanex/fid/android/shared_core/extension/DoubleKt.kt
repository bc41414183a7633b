@file:JvmName("DoubleKt")

package com.cysanex.fid.android.shared_core.extension

import com.cysanex.fid.android.shared_core.util.DebugTracer

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow
import kotlin.math.round

fun Double?.toFloatOrZero() = this?.toFloat() ?: 0f

fun Double.priceToCents(): Int {
    // Values that cannot be parsed become 0 cents.
    return this.getAmountInCents()?.toInt() ?: 0
}

/**
 * Get amount in cents from the rounded value
 *
 * @return the amount in cents, or null if it can't be parsed
 */
fun Double.getAmountInCents() = this.roundValue().getAmountInCents()

/**
 * Get amount in cents from a value such as "12.5" or "12,50"
 *
 * @return the amount in cents, or null if it can't be parsed
 */
fun String.getAmountInCents(): Long? {
    // The dot is checked first, so "1,234.5" splits on the dot and its integer part fails to
    // parse, giving null.
    val separator = when {
        this.contains('.') -> '.'
        this.contains(',') -> ','
        else -> null
    }
    // Parse errors, including an empty part as in "12.", come back as null.
    return runCatching {
        if (separator != null) {
            val integerPart = this.substringBefore(separator)
            val decimalPart = this.substringAfter(separator)
            // One decimal digit means tenths, two mean cents
            val multiplier = when (decimalPart.length) {
                1 -> 10
                2 -> 1
                else -> 0
            }
            integerPart.toLong() * 100 + (if (integerPart.startsWith('-')) -1 else 1) * decimalPart.toLong() * multiplier
        } else {
            this.toLong() * 100
        }
    }.getOrNull()
}

private val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.FRANCE)
    .apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

private val groupingSeparator = DecimalFormatSymbols.getInstance(Locale.FRENCH).groupingSeparator

fun getGroupingSeparator() = groupingSeparator

fun Double?.formatAsEuros(): String = try {
    if (this == null) " - " else this.formatToPrice() + "\u20AC"
} catch (e: ArithmeticException) {
    DebugTracer.debug(e.message.toString(), e)
    " - "
}

fun Number.formatToPrice(): String = numberFormat.format(this).toString()

/**
 * Get euros from cents
 *
 * @return the value in euros, such as 1234.56 for 123456
 */
fun Double.getEurosFromCents(): Double {
    val integerValue = this.toInt()
    val euros = integerValue / 100
    // The remainder keeps the fraction until the final toInt: 123456.0 gives 1234 and 56, so
    // "1234.56".
    val cents = this % 100
    val sign = if (this < 0) "-" else ""
    return "$sign${kotlin.math.abs(euros)}.${kotlin.math.abs(cents).toInt().toString().padStart(2, '0')}".toDouble()
}

/**
 * orZero
 * @return 0.00 is a default value
 */
fun Double?.orZero() = this ?: 0.00

fun Int?.orZero() = this ?: 0

fun Double.roundValue(): String {
    // Trailing zeros are dropped (12.50 gives "12.5", 12.0 gives "12") and the separator follows
    // the default locale.
    val decimalFormat = DecimalFormat("0.##")
    return decimalFormat.format(this)
}

fun Int.formatCentsToEuros() = this.formatCentsToPrice() + "\u20AC"

fun Long.formatCentsToEuros() = this.formatCentsToPrice() + "\u20AC"

/**
 * `centsToPrice`
 *
 * Value -> price (in Euros)
 */
fun Int.centsToPrice(): Double {
    return this / 100.0
}

/**
 * `centsToPrice`
 *
 * Value -> price (in Euros)
 */
fun Long.centsToPrice(): Double {
    return this / 100.0
}

/**
 * `formatCentsToPrice`
 *
 * Value -> price (in Euros)
 */
fun Int.formatCentsToPrice(): String = this.centsToPrice().formatToPrice()

/**
 * `formatCentsToPrice`
 *
 * Value -> price (in Euros)
 */
fun Long.formatCentsToPrice(): String = this.centsToPrice().formatToPrice()

fun String?.formatAsEuros(): String {
    return if (this == null) " - " else this + "€"
}

fun Double.formatToPercent(): String {
    val value = this.toInt()

    // The input is in hundredths of a percent: 1250.0 gives "12,50%" and 1200.0 gives "12%".
    val decimalPart = this % 100

    return if (decimalPart.toInt() == 0) {
        "${value / 100}%"
    } else {
        "${value / 100},${decimalPart.toInt().toString().padStart(2, '0')}%"
    }
}

fun Double.formatEurosFromCentsRounded(): String {
    val result = this / 100 // Diviser par 100 pour convertir en euros

    // A whole result is shown without decimals: 500.0 gives "-5€", while 550.0 gives "-5.50€" in
    // the default locale's format.
    return if (result % 1 == 0.0) {
        "-${result.toInt()}€"  // Retourner un entier si c'est un multiple exact
    } else {
        "-%.2f€".format(result)  // Afficher avec 2 décimales
    }
}

/**
 * Returns the value with the specified number of decimal places.
 *
 * @param decimals The number of decimal places to round the value to.
 * @return The rounded value.
 */
fun Double.roundToDecimalPlaces(decimals: Int): Double {
    val factor = 10.0.pow(decimals)
    // round sends ties to the even integer, so 2.5 becomes 2.0.
    return round(this * factor) / factor
}

fun Double.roundToFloatValue(): Float {
    val decimalFormat = DecimalFormat("0.##").apply {
        // English symbols force a '.' separator whatever the default locale.
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
    }
    return decimalFormat.format(this).toFloatOrZero()
}

/**
 * Returns the absolute value of the given Double as a String.
 *
 * @return The absolute value.
 */
fun Double?.abs(): String {
    return this?.let { kotlin.math.abs(it).toString() } ?: 0.0.toString()
}
