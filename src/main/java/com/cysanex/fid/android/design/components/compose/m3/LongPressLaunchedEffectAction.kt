/*
 * Suspends for 400 ms, then sends OnSearchFocused to the callback; cancelling the coroutine during
 * the wait skips the event.
 */
package com.cysanex.fid.android.design.components.compose.m3

import kotlinx.coroutines.delay

class LongPressLaunchedEffectAction(
    private val actioner: (SearchEvent) -> Unit
) {

    suspend operator fun invoke() {
        delay(400)
        actioner(SearchEvent.OnSearchFocused)

    }
}
