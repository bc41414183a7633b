package com.cysanex.fid.android.presentation.ui.checkout.event

import eventbus.CheckoutEventBus
import app.qualifiers.Scoped
import com.cysanex.fid.android.domain.events.checkout.CheckoutEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * If the scoped coroutine scope is cancelled, launched sends never run and those events are lost.
 */
class CheckoutEventBusImpl @Inject constructor(@Scoped private val coroutineScope: CoroutineScope) :
    CheckoutEventBus {
    /**
     * When the buffer is full, each launched send suspends until a receiver takes an event.
     */
    private val channel = Channel<CheckoutEvent>(Channel.BUFFERED)

    override fun events(): ReceiveChannel<CheckoutEvent> = channel

    /**
     * Returns at once without suspending the caller.
     */
    override fun send(appEvent: CheckoutEvent) {
        coroutineScope.launch {
            channel.send(appEvent)
        }
    }
}
