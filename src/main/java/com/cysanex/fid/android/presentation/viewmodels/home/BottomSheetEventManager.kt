/*
 * Queues bottom sheet events and exposes at most one at a time through currentEvent. Posting an
 * event, changing screens and dismissAndEmitNext each try to promote the earliest queued event
 * that fits the active screen.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BottomSheetEventManager {

    /**
     * Holds events not yet shown, in posting order; events meant for another screen wait here.
     */
    private val queue = mutableListOf<BottomSheetContentType>()

    private val _currentEvent = MutableStateFlow<BottomSheetContentType?>(null)

   val currentEvent = _currentEvent.asStateFlow()

    private var activeScreen: ScreenTarget = ScreenTarget.BOTH

    // Shows the first queued event meant for the active screen, if nothing is shown yet
    private fun tryEmitNext() {
        if (_currentEvent.value == null) {
            val nextEvent = queue.firstOrNull { it.target == activeScreen || it.target == ScreenTarget.BOTH }

            if (nextEvent != null) {
                _currentEvent.update { nextEvent }
                queue.remove(nextEvent)
            }
        }
    }

    /**
     * Queued events keep waiting until the next post or screen change.
     */
    fun dismiss() {
        _currentEvent.update { null }
    }

    fun dismissAndEmitNext() {
        _currentEvent.update { null }
        tryEmitNext()
    }

    fun post(event: BottomSheetContentType) {
        queue.add(event)
        tryEmitNext()
    }

    fun setActiveScreen(screen: ScreenTarget) {
        activeScreen = screen
        tryEmitNext()
    }
}
