package com.telverio.androidsdk.internal.ui

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts the SDK's dp sizes to pixels of the device's screen.
 */
internal object DimensionUtils {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
