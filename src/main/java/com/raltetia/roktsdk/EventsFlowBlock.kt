/*
 * Acts as the producer body of a channel-backed event flow. A listener that feeds the channel is
 * registered under a timestamped view key and stays until the flow is cancelled or closed.
 */
package com.raltetia.roktsdk

import com.raltetia.core.utilities.getTimeStampedViewName

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class EventsFlowBlock(
    private val viewName: String,
    private val isGlobal: Boolean
) {
    suspend operator fun invoke(channel: ProducerScope<RoktEvent>) {
        // An empty name becomes the default init key only when global; otherwise it stays empty
        // before stamping.
        val timeStampedViewName =
            viewName.ifEmpty { if (isGlobal) "DEFAULT_ROKT_INIT_EVENT" else viewName }.getTimeStampedViewName()
        val eventListenerAdapter = EventListenerAdapter(channel)
        Rokt.roktImplementation.registerRoktEventListener(eventListenerAdapter, timeStampedViewName)
        channel.awaitClose {
            // Clean up resources when Flow is cancelled or closed
            Rokt.roktImplementation.clearExecuteLifecycleAndEventListeners(timeStampedViewName)
        }
    }
}
