/*
 * Smooth-scrolls a RecyclerView to an adapter position with a custom scroller. The snap mode
 * decides whether the target aligns to the start, end or nearest edge.
 */
package com.cysanex.fid.android.design.components.extension

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

private fun getSmoothScroller(context: Context, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) =
    object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
        // The speed is 100 divided by densityDpi, in milliseconds per pixel, so 420 dpi gives
        // about 0.24 ms per pixel. Missing metrics fall back to 500 dpi.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float =
            SPEED_RATIO / (displayMetrics?.densityDpi ?: DEFAULT_DENSITY)
    }

fun RecyclerView.smoothScrollerTo(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START): Unit? {
    val smoothScroller = getSmoothScroller(context, snapMode)
    smoothScroller.targetPosition = position
    // Returns null when no layout manager is set, and nothing scrolls.
    return layoutManager?.startSmoothScroll(smoothScroller)
}

private const val SPEED_RATIO = 100F
private const val DEFAULT_DENSITY = 500
