package com.cysanex.fid.android.shared.extension

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive

private fun listener(
    scope: CoroutineScope,
    handled: OffsetChangedEvent.() -> Boolean,
    handler: OffsetChangedEvent.() -> Unit,
): OnOffsetChangedListener {
    return OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (scope.isActive) {
            // Gives 0 when fully expanded and 1 when fully collapsed; e.g. range 200, offset -50:
            // 1 - 150/200 = 0.25.
            val ratio =
                1.0f - (verticalOffset + appBarLayout.totalScrollRange).toFloat() / appBarLayout.totalScrollRange
            // True once within 100 px of full collapse.
            val hasReachedMaxChange = Math.abs(verticalOffset) >= appBarLayout.totalScrollRange - 100
            val positiveElevation = 20f
            val negativeElevation = 10f
            // Goes from 20 at expanded down to 10 at collapsed; ratio 0.25 gives 17.5.
            val elevation = positiveElevation - (negativeElevation * ratio)
            val event =
                OffsetChangedEvent(appBarLayout, verticalOffset, ratio, hasReachedMaxChange, elevation)
            // Only events that pass the filter reach the handler.
            if (handled(event)) {
                event.handler()
            }
        }
    }
}

/**
 * Returns a fresh [Flow] that emits every offset changes of the [AppBarLayout].
 * <p>
 *
 * There is no need to call [AppBarLayout.removeOnOffsetChangedListener] to dispose the listener from within the body of [offsetChangedListener]
 */
fun AppBarLayout.offsetChangedListener(
    handled: OffsetChangedEvent.() -> Boolean = AlwaysTrue,
): Flow<OffsetChangedEvent> = channelFlow {
    // This callback is immediately registered and will be notified on every offset change.
    val listener = listener(
        this@channelFlow,
        handled = handled,
        handler = {
            trySend(this)
        }
    )
    // trySend never suspends the UI callback; if the buffer is full, that event is dropped.
    addOnOffsetChangedListener(listener)
    // The callback inside `awaitClose` will be executed when the flow is either closed or cancelled.
    awaitClose {
        // it releases the listener of the system when the [Flow] is closed manually or cancelled.
        removeOnOffsetChangedListener(listener)
    }
}
