package com.telverio.androidsdk.internal.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts the SDK's dp sizes to pixels of the device's screen.
 */
internal object DimensionUtils {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    fun dpToPxFloat(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    fun roundToPx(px: Double): Int = px.roundToInt()

    /** The colour with its alpha replaced by the given fraction (0 to 1). */
    fun withAlpha(color: Int, alpha: Double): Int =
        (color and 0x00FFFFFF) or ((alpha.coerceIn(0.0, 1.0) * 255).roundToInt() shl 24)

    fun pxToDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density

    /**
     * An alpha of the server's colours, 0 to 1, as 0 to 255; a missing one is opaque.
     */
    fun alphaToInt(alpha: Float?): Int = ((alpha ?: 1f).coerceIn(0f, 1f) * 255).roundToInt()

    /**
     * The activity a view's context stands for, through any wrappers; null outside an activity.
     */
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}

internal fun dpToPx(dp: Int): Int = DimensionUtils.dpToPx(dp)

internal fun dp(value: Int): Int = DimensionUtils.dpToPx(value)

internal val Int.dp: Int
    get() = DimensionUtils.dpToPx(this)

internal fun Int.toDp(): Float = DimensionUtils.pxToDp(this)

internal fun Float?.toAlpha(): Int = DimensionUtils.alphaToInt(this)
