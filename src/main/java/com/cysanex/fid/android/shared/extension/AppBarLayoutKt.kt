/*
 * Turns AppBarLayout scroll offset changes into a cold Flow of OffsetChangedEvent values. Each
 * collector registers its own listener, which derives a collapse fraction and state, filters
 * events through the predicate and sends the ones that pass. Cancelling collection removes the
 * listener.
 */
package com.cysanex.fid.android.shared.extension

import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.isActive
import kotlin.math.abs

private fun buildOffsetListener(
    scope: CoroutineScope,
    handled: (OffsetChangedEvent) -> Boolean,
    emitter: (OffsetChangedEvent) -> Unit
): AppBarLayout.OnOffsetChangedListener {
    return AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (scope.isActive) {
            // The fraction equals -verticalOffset / totalScrollRange, so it runs from 0 when
            // expanded to 1 when fully collapsed; with a range of 400 and an offset of -100 it is
            // 1 - 300/400 = 0.25.
            val fractionOffset = 1.0f - (appBarLayout.totalScrollRange + verticalOffset).toFloat() / appBarLayout.totalScrollRange
            // True once the layout is scrolled to within 100px of its full range
            val isCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange - 100
            // The last value falls linearly from 20 to 10 as the fraction rises, so a fraction of
            // 0.25 gives 17.5.
            val event = OffsetChangedEvent(appBarLayout, verticalOffset, fractionOffset, isCollapsed, 20.0f - 10.0f * fractionOffset)
            if (handled(event)) {
                emitter(event)
            }
        }
    }
}

fun AppBarLayout.offsetChangedListener(
    handled: (OffsetChangedEvent) -> Boolean = AlwaysTrue
): Flow<OffsetChangedEvent> = callbackFlow {
    // trySend doesn't suspend, so it can be called from the listener; its result is not checked.
    val listener = buildOffsetListener(this, handled, { trySend(it) })
    addOnOffsetChangedListener(listener)
    // Keeps the flow open until the collector cancels, then detaches the listener.
    awaitClose { removeOnOffsetChangedListener(listener) }
}
