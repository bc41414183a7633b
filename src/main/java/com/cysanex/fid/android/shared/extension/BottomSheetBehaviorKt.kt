/*
 * Exposes BottomSheetBehavior slide movement as a Flow of BottomSheetActionEvent. Each collection
 * attaches a callback that wraps the sheet view and slide offset, sends the events the predicate
 * accepts, and detaches the callback when collection ends.
 */
package com.cysanex.fid.android.shared.extension

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive

internal fun BottomSheetBehavior<*>.addBottomSheetEvents(
    handled: (BottomSheetActionEvent) -> Boolean = AlwaysTrue
): Flow<BottomSheetActionEvent> = callbackFlow {
    val callBack = newBottomSheetCallback(this, handled, { trySend(it) })
    addBottomSheetCallback(callBack)
    awaitClose { removeBottomSheetCallback(callBack) }
}

private fun newBottomSheetCallback(
    scope: CoroutineScope,
    handled: (BottomSheetActionEvent) -> Boolean,
    emitter: (BottomSheetActionEvent) -> Unit,
): BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

    // State changes are ignored, so the flow reports only slide movement and never settled states.
    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Drops slides that arrive after the producer scope is cancelled but before awaitClose
        // removes the callback.
        if (scope.isActive) {
            val event = BottomSheetActionEvent(bottomSheet, slideOffset)
            if (handled(event)) emitter(event)
        }
    }
}
