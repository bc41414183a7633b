/*
 * Drives a vertically scrollable node page by page for capture, reading its position from the
 * scroll axis range and moving it with the scroll-by action. scrollForCapture reports page 0 at
 * the current position, then steps toward position 0 one view height at a time, waiting for each
 * scroll to settle before reporting the next page. The starting position is restored afterwards,
 * including when a wait times out.
 */
package com.solraren.android.compose.analytics.scroller.verticalscroller

import scrollable.Scrollable
import android.graphics.Rect
import androidx.compose.ui.semantics.ScrollAxisRange
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max

internal class VerticalScroller(
    override val containerId: String,
    override val scrollabeRect: Rect,
    private val range: ScrollAxisRange,
    private val scrollByAction: (
        x: Float,
        y: Float,
    ) -> Boolean,
) : Scrollable {
    private fun getCurrentPosition(): Float {
        return range.value()
    }

    private fun getMaxPosition(): Float {
        return range.maxValue()
    }

    /**
     * Pages covering the content from the top through the current view: position 250 with height
     * 100 gives ceil(3.5) = 4.
     */
    override val pageCount: Int =
        ceil((getCurrentPosition() + scrollabeRect.height()) / scrollabeRect.height()).toInt()

    override val initialPosition: Int =
        getCurrentPosition().toInt()

    override suspend fun scrollForCapture(scrollListener: suspend (Int) -> Unit) {
        val startingPosition = getCurrentPosition()
        val pageHeight = scrollabeRect.height().toFloat()
        var page = 0
        try {
            scrollListener(page)
            while (page < pageCount - 1) {
                page++
                val nextPagePosition = max((pageCount - 1 - page) * pageHeight, 0f)
                scrollToAndWait(nextPagePosition)
                scrollListener(page)
            }
        } finally {
            // Scrolls back by however far the position moved, even after a timeout or
            // cancellation.
            scrollByAction(0f, startingPosition - getCurrentPosition())
        }
    }

    /**
     * Scrolls by the distance between the current position and [value], clamped to the scroll range,
     * then waits until that position is reached. Throws if it is not reached before the timeout.
     */
    private suspend fun scrollToAndWait(value: Float) {
        val scrollPosition = value.coerceIn(0f, getMaxPosition())
        val distanceToScroll = scrollPosition - getCurrentPosition()
        if (distanceToScroll == 0f) return
        scrollByAction(0f, distanceToScroll)
        withTimeout(scrollActionDurationMs) {
            delay(componentChangeCheckIntervalMs)
            // Polls every 60 ms until within one pixel of the target; withTimeout throws once 1000
            // ms have passed.
            while (abs(getCurrentPosition() - scrollPosition) >= 1) {
                delay(componentChangeCheckIntervalMs)
            }
        }
    }

    companion object {
        private const val scrollActionDurationMs = 1000L
        private const val componentChangeCheckIntervalMs = 60L
    }
}
