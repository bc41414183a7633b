/*
 * Passes checkout events from senders to a consumer through one buffered channel. send hands each
 * event to a coroutine launched in the injected scope, and getEvents exposes that same channel for
 * receiving.
 */
package com.cysanex.fid.android.presentation.ui.checkout.event

import com.cysanex.fid.android.domain.events.checkout.CheckoutEventBus
import com.cysanex.fid.android.shared.di.annotation.ApplicationScope as Scoped
import com.cysanex.fid.android.domain.events.checkout.CheckoutEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class CheckoutEventBusImpl @Inject constructor(@Scoped private val coroutineScope: CoroutineScope) :
    CheckoutEventBus {
    /**
     * Each event is taken by only one receiver; when the buffer is full, the launched send
     * suspends instead of dropping the event.
     */
    private val channel = Channel<CheckoutEvent>(Channel.BUFFERED)

    override fun getEvents(): ReceiveChannel<CheckoutEvent> = channel

    /**
     * Returns at once; if the scope is cancelled, pending sends are cancelled with it.
     */
    override fun send(appEvent: CheckoutEvent) {
        coroutineScope.launch {
            channel.send(appEvent)
        }
    }
}
