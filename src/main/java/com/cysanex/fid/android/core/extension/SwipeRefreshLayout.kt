/*
 * Turns a SwipeRefreshLayout's pull-to-refresh gestures into a Flow that emits Unit once per
 * refresh.
 */
package com.cysanex.fid.android.core.extension

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive

private fun createRefreshListener(
    scope: CoroutineScope,
    emitter: (Unit) -> Unit
): SwipeRefreshLayout.OnRefreshListener {
    return SwipeRefreshLayout.OnRefreshListener {
        // Only emit while the collecting scope is still alive
        if (scope.isActive) {
            emitter(Unit)
        }
    }
}

fun SwipeRefreshLayout.refreshes(): Flow<Unit> {
    return callbackFlow {
        // This replaces any listener already set on the layout; trySend does not suspend, so an
        // event is dropped if the channel cannot accept it.
        setOnRefreshListener(createRefreshListener(this) { trySend(it) })

        // Keeps the flow open until collection ends, then removes the listener so the layout no
        // longer refers to the producer.
        awaitClose { setOnRefreshListener(null) }
    }
}
