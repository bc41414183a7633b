/*
 * Groups upstream values into lists, one list per interval tick, each holding at most maxSize
 * items. A producer coroutine collects the source into a buffered channel and then completes a
 * job. The main loop selects between that job finishing and a timeout. Either way it drains the
 * buffer with drainAll and sends any non-empty batch downstream, stopping after the drain that
 * follows completion.
 */
package com.raltetia.core.coroutine

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

fun <T> Flow<T>.chunk(intervalMs: Long, maxSize: Int) = channelFlow {

    coroutineScope {
        var upstreamCollection: CompletableJob = Job()

        // Capacity maxSize makes source collection suspend once that many items are waiting
        // between ticks.
        val upstream = produce(capacity = maxSize) {
            collect { channel.send(it) }
            // Completing the job is what lets the onJoin branch win and end the loop.
            upstreamCollection.complete()
        }

        do {
            val more = select<Boolean> {
                upstreamCollection.onJoin {
                    with(drainAll(upstream, maxSize = maxSize)) {
                        if (isNotEmpty()) {
                            send(this)
                        }
                    }
                    false
                }

                // A tick that finds nothing queued sends no list and keeps looping.
                onTimeout(intervalMs) {
                    with(drainAll(upstream, maxSize = maxSize)) {
                        if (isNotEmpty()) {
                            send(this)
                        }
                    }
                    true
                }
            }
        } while (more)
    }
}

private fun <T> drainAll(channel: ReceiveChannel<T>, list: MutableList<T> = mutableListOf(), maxSize: Int): List<T> {
    // Collection stops once the list reaches maxSize, so a maxSize of 0 returns an empty list at
    // once.
    while (list.size != maxSize) {
        channel.tryReceive()
            .also { result ->
                if (result.isFailure) {
                    // A channel closed with a cause rethrows that cause, while an empty or
                    // normally closed channel returns the items gathered so far.
                    result.exceptionOrNull()?.also { throw it }
                    return@drainAll list
                }
            }
            .let { list += it.getOrThrow() }
    }

    return list
}
