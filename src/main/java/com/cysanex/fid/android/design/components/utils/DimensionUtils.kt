package com.cysanex.fid.android.design.components.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Converts dp to pixel
 */
fun convertDpToPixel(dp: Float): Int {
    val metrics = Resources.getSystem().displayMetrics
    // Scales by densityDpi over 160, so at 480 dpi 8 dp becomes 24 px. Uses system metrics, not
    // this app's resources.
    val px = dp * (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    return px.roundToInt()
}

/**
 * Converts a Scaled Pixel (sp) value to an integer representing the corresponding pixels.
 *
 * @param value The scaled pixel value to convert.
 * @return The integer representing the converted value in pixels.
 */
fun Context.spToPx(value: Int): Int =
    TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), resources.displayMetrics)
        .roundToInt()
