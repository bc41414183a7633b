package com.cysanex.fid.android.shared.extension

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val FRAME_MS = 16L

/**
 * Scrolls the app bar until [offset] pixels of it are off the top, over [duration] ms in [scope],
 * then calls [callback]. An app bar outside a CoordinatorLayout has no offset to move: only the
 * callback runs, once the duration is over.
 */
fun AppBarLayout.collapseAppBar(
    scope: CoroutineScope,
    offset: Int,
    duration: Long,
    callback: () -> Unit,
) {
    val behavior = (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior
    scope.launch {
        val start = behavior?.topAndBottomOffset ?: 0
        val frames = (duration / FRAME_MS).coerceAtLeast(1)
        for (frame in 1..frames) {
            behavior?.topAndBottomOffset = start + ((-offset - start) * frame / frames).toInt()
            requestLayout()
            delay(FRAME_MS)
        }
        callback()
    }
}
