/*
 * Extension helpers for RecyclerView: they turn scroll listener callbacks into cold Flows, run
 * gravity-aware smooth scrolls at a fixed speed, answer position and scrollability queries, and
 * auto-advance items on a timer. Each Flow registers its own listener when collected and removes
 * it in awaitClose when collection stops. Auto-scroll runs in a lifecycle coroutine that loops
 * until that scope is cancelled.
 */
package com.cysanex.fid.android.shared.extension

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.core.view.get
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.cysanex.fid.android.design.components.extension.scrollRecyclerToPosition
import com.cysanex.fid.android.shared.util.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.isActive

/**
 * Smooth scroll time per inch; divided by densityDpi it gives milliseconds per pixel, e.g. 100 /
 * 420 dpi ≈ 0.24 ms per pixel.
 */
private const val MILLISECONDS_PER_INCH = 100f
// Used when no display metrics are available
private const val FALLBACK_DENSITY_DPI = 500

/**
 * Emits the snapped item position each time scrolling settles to idle, skipping repeats of the
 * last emitted value.
 */
fun RecyclerView.snapOnScrollChanges(snapHelper: SnapHelper): Flow<Int> = callbackFlow {
    // trySend does not suspend, so the listener never blocks the UI thread.
    val callback = snapPositionListener(this, snapHelper, this::trySend)
    this@snapOnScrollChanges.addOnScrollListener(callback)

    awaitClose { this@snapOnScrollChanges.removeOnScrollListener(callback) }
}

fun RecyclerView.scrollStateChanges(): Flow<Int> = callbackFlow {
    val callback = scrollStateListener(this, this::trySend)
    addOnScrollListener(callback)
    awaitClose { this@scrollStateChanges.removeOnScrollListener(callback) }
}

/**
 * Returns null without scrolling when no layout manager is attached; the gravity applies to both
 * axes.
 */
fun RecyclerView.smoothScrollToPosition(position: Int, gravity: Int = LinearSmoothScroller.SNAP_TO_START): Unit? {
    val smoothScroller = createSmoothScroller(context, gravity)
    smoothScroller.targetPosition = position
    return layoutManager?.startSmoothScroll(smoothScroller)
}

private fun scrollStateListener(
    scope: CoroutineScope,
    callback: (Int) -> Unit
) = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Drops callbacks that arrive after the collecting coroutine is no longer active.
        if (scope.isActive) {
            callback(newState)
        }
    }
}

private fun snapPositionListener(
    scope: CoroutineScope,
    snapHelper: SnapHelper,
    callback: (Int) -> Unit
) = object : RecyclerView.OnScrollListener() {
    // Starts at -1, so an idle state with no snap view (also -1) emits nothing at first.
    private var lastReportedPosition = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (scope.isActive.not()) return
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val position = snapHelper.snapPosition(recyclerView)
            if (lastReportedPosition == position) return

            callback(position)
            // Updated only after a successful report, so the next idle at the same position is
            // suppressed.
            lastReportedPosition = position
        }
    }
}

private fun SnapHelper.snapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager
    // Yields -1 when there is no snap view or no layout manager.
    val snapView = findSnapView(layoutManager) ?: return -1
    return layoutManager?.getPosition(snapView) ?: -1
}

private fun createSmoothScroller(context: Context, gravity: Int = LinearSmoothScroller.SNAP_TO_START) =
    object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = gravity
        override fun getHorizontalSnapPreference(): Int = gravity
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // With no metrics the fallback of 500 dpi gives 100 / 500 = 0.2 ms per pixel.
            return MILLISECONDS_PER_INCH / (displayMetrics?.densityDpi ?: FALLBACK_DENSITY_DPI)
        }
    }

/**
 * True when the content extent exceeds the view size on either axis.
 */
fun RecyclerView.isScrollable(): Boolean {
    return with(this) {
        computeHorizontalScrollRange() > width
                || computeVerticalScrollRange() > height
    }
}

fun RecyclerView.scrollToPositionAtTop(position: Int) {
    // Layout managers that are not linear are silently ignored.
    val layoutManager = layoutManager as? LinearLayoutManager ?: return
    layoutManager.scrollToPositionWithOffset(position, 0)
}

fun RecyclerView.getLastVisibleItemCount(): Int {
    val linearLayoutManager: LinearLayoutManager = this.layoutManager
            as? LinearLayoutManager ?: return 0
    // Converts the last visible index to a count; with nothing visible, -1 + 1 gives 0.
    return linearLayoutManager.findLastVisibleItemPosition() + 1
}

fun RecyclerView.autoScroll(
    lifecycleScope: LifecycleCoroutineScope,
    interval: Long
) {
    // Auto-scroll is never scheduled when this check is true.
    if (context.isAccessibilityServiceEnabled()) {
        return
    }

    // Start auto-scrolling once the lifecycle is started
    lifecycleScope.launchWhenStarted {
        scrollIndefinitely(interval)
    }
}

private suspend fun RecyclerView.scrollIndefinitely(interval: Long) {
    // Keep scrolling after every interval
    while (true) {
        delay(interval)
        // The step is skipped while the view is focusable in touch mode, but the loop keeps
        // waiting.
        if (!this@scrollIndefinitely.isFocusableInTouchMode) {
            val itemCount = adapter?.itemCount ?: 0
            // Example: 5 items give maxPosition 4; first visible 4 wraps to 0, first visible 2
            // moves to 3. An empty list yields 0.
            val maxPosition = if (itemCount > 0) itemCount - 1 else 0
            val firstVisibleItemPosition = (layoutManager as? LinearLayoutManager)
                ?.findFirstVisibleItemPosition() ?: 0
            val nextPosition = if (firstVisibleItemPosition == maxPosition) {
                0
            } else {
                firstVisibleItemPosition + 1
            }
            this@scrollIndefinitely.scrollRecyclerToPosition(nextPosition)
        }
    }
}

fun RecyclerView.getChildSafely(index: Int): View? {
    return try {
        get(index)
    } catch (e: Exception) {
        // A child index out of range throws inside get, so it is logged and null is returned.
        AppLogger.i("Cannot get child at index $index. ${e.message} ")
        null
    }
}
