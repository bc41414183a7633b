package com.raltetia.roktsdk.ui.views

import android.graphics.Rect
import android.view.View

// true when the view and all of its parents are visible and fully opaque
internal fun View.isEffectivelyVisible(): Boolean {
    // Walks up the parent chain. A parent that is not a View ends the walk and counts as visible.
    return visibility == View.VISIBLE &&
            alpha == 1.0f &&
            (parent as? View)?.isEffectivelyVisible() != false
}

/**
 * Re-measures and re-lays out the view as a side effect. Any gap between the measured size and the
 * local visible rect counts as mis-sized, including clipping by a parent.
 */
internal fun View.isLayoutMisSized(): Boolean {
    measureUnspecifiedAndLayout(this)
    val layoutBounds = Rect().also(this::getLocalVisibleRect)
    return measuredHeight != layoutBounds.height() ||
            measuredWidth != layoutBounds.width()
}

private fun measureUnspecifiedAndLayout(view: View) {
    // measure with the exact current width and an unspecified height
    val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(view.measuredWidth, View.MeasureSpec.EXACTLY)
    // UNSPECIFIED ignores the size value, so the height becomes whatever the content asks for.
    val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(view.measuredHeight, View.MeasureSpec.UNSPECIFIED)
    view.measure(widthSpec, heightSpec)
    // layout (using the view's last known bounds NOT the measured ones)
    view.layout(view.left, view.top, view.right, view.bottom)
}

private const val COMPONENT_CUTOFF_THRESHOLD_RATIO = 1.0f

/**
 * Whether the visible part of the view's area is below [COMPONENT_CUTOFF_THRESHOLD_RATIO] of its full area.
 * Detached views, empty views and views with no visible rect are not treated as cut off.
 */
internal fun View.isViewCutOff(): Boolean {
    if (!isAttachedToWindow) return false
    val fullArea = Rect().also { getDrawingRect(it) }.let { it.height() * it.width() }.toFloat()
    if (fullArea == 0f) return false
    // No visible rect means the view is treated as not cut off.
    val visibleArea = Rect().run { if (this@isViewCutOff.getLocalVisibleRect(this)) height() * width() else return false }
    // With a ratio of 1.0, any lost pixel counts. For example, a 100x100 view showing 100x90 gives
    // 0.9, which is cut off.
    return visibleArea / fullArea < COMPONENT_CUTOFF_THRESHOLD_RATIO
}
