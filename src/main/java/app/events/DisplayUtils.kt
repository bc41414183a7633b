package app.events

import android.content.Context

/**
 * Pixel and density-independent pixel conversions, with the context's display density (1 without a context).
 */
object DisplayUtils {
    @JvmStatic
    fun pxToDp(px: Int, context: Context?): Int {
        val density = context?.resources?.displayMetrics?.density ?: 1f
        return (px / density).toInt()
    }
}
