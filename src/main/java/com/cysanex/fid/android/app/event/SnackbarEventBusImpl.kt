/*
 * Carries snackbar events from any poster to a collector through a buffered channel. postSnackbar
 * never suspends, and receiveAsFlow delivers each event to only one collector.
 */
package com.cysanex.fid.android.app.event

import com.cysanex.fid.android.shared.app.event.SnackbarEvent
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

internal class SnackbarEventBusImpl : SnackbarEventBus {

    private val channel = Channel<SnackbarEvent>(Channel.BUFFERED)

    private val _events = channel.receiveAsFlow()
    override fun getEvents(): Flow<SnackbarEvent> = _events

    override fun postSnackbar(event: SnackbarEvent) {
        // trySend does not suspend, so the event is dropped when the buffer is full or the channel
        // is closed.
        channel.trySend(event)
    }
}
