package com.cysanex.fid.android.shared_core.extension

import java.util.Locale
import kotlin.math.pow

fun Long?.orZero() = this ?: 0L

/**
 * amountWithScale
 *
 * @param scale
 * @return the scaled amount, or 0.0 if null
 */
fun Long?.amountWithScale(scale: Int) = this?.amountWithScaleNullable(scale) ?: 0.0

/**
 * amountWithScaleNullable
 *
 * @param scale
 * @return the amount divided by 10^scale, or null if null
 */
fun Long?.amountWithScaleNullable(scale: Int): Double? = this?.div(10.0.pow(scale))


fun Long.formatCountdownTime(): String {
    // Whole hours are dropped, so only durations under an hour show fully: 3725 seconds gives
    // "02:05".
    val minutes = (this % 3600) / 60
    val seconds = this % 60
    return String.format(Locale.FRANCE,"%02d:%02d", minutes, seconds)

}
