/*
 * Bridges listener callbacks into a channel, offering each event with non-suspending trySend.
 */
package com.raltetia.roktsdk

import kotlinx.coroutines.channels.SendChannel

internal class EventListenerAdapter(private val channel: SendChannel<RoktEvent>) : RoktEventListener {
    override fun onEvent(event: RoktEvent) {
        channel.trySend(event)
    }
}
