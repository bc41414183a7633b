package com.cysanex.fid.android.shared.extension

import com.google.android.material.appbar.AppBarLayout

/**
 * A data class representing an OffsetChangedEvent.
 *
 * This is a simple data class that contains information about the app bar layout,
 * the vertical offset, the offset alpha, and whether the app bar is collapsed.
 *
 * The vertical offset is the vertical offset of the app bar.
 * The offset alpha is the alpha of the app bar.
 * The isCollapsed property is true if the app bar is collapsed.
 */
data class OffsetChangedEvent(
    val appBarLayout: AppBarLayout,
    val verticalOffset: Int,
    val offsetAlpha: Float,
    val isCollapsed: Boolean = false,
    val offsetTextSize: Float
)
