/*
 * Broadcasts app events to every current collector of a shared flow with no replay. send launches
 * a coroutine in the application scope that emits into the flow, and getEvents hands out that same
 * flow.
 */
package com.cysanex.fid.android.app.event

import com.cysanex.fid.android.shared.di.annotation.ApplicationScope as Scoped

import com.cysanex.fid.android.domain.events.app.AppEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import com.cysanex.fid.android.domain.events.app.AppEventBus

class AppEventBusImpl @Inject constructor(
    @Scoped private val coroutineScope: CoroutineScope,
) : AppEventBus {

    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit always succeeds; a slow collector loses
     * older events instead of blocking senders.
     */
    private val _events = MutableSharedFlow<AppEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override fun getEvents(): Flow<AppEvent> = _events

    override fun send(appEvent: AppEvent) {
        coroutineScope.launch {
            // With replay at zero, an event emitted while nobody collects is lost.
            _events.tryEmit(appEvent)
        }
    }
}
