package com.cysanex.fid.android.design.components.extension

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

private fun createSpeedSmoothScroller(context: Context, snapPreference: Int = LinearSmoothScroller.SNAP_TO_START) =
    object : LinearSmoothScroller(context) {

        // The same snap preference is used for both axes.
        override fun getVerticalSnapPreference(): Int {
            return snapPreference
        }

        override fun getHorizontalSnapPreference(): Int {
            return snapPreference
        }

        // Milliseconds per pixel is 100 divided by density, e.g. 100 / 500 = 0.2 ms when metrics
        // are null.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            return MILLIS_PER_INCH_FACTOR / (displayMetrics?.densityDpi ?: DEFAULT_DPI)
        }
    }

/**
 * Smoothly scrolls the [RecyclerView] to the item at the specified [position].
 * The scroll behavior is customizable through the [snapPreference] parameter.
 *
 * @param position The target position index to scroll to.
 * @param snapPreference The snapping strategy for scrolling (e.g., [LinearSmoothScroller.SNAP_TO_START]).
 */
internal fun RecyclerView.scrollRecyclerToPosition(
    position: Int,
    snapPreference: Int = LinearSmoothScroller.SNAP_TO_START,
): Unit? {
    val smoothScroller = createSpeedSmoothScroller(context, snapPreference)
    // targetPosition must be set before the scroller is started.
    smoothScroller.targetPosition = position

    // Returns null and skips the scroll when no layout manager is set.
    return layoutManager?.startSmoothScroll(smoothScroller)
}

private const val DEFAULT_DPI: Int = 500

private const val MILLIS_PER_INCH_FACTOR: Float = 100f
