/*
 * Buffers telemetry events in memory while started and moves them to storage on stop. start
 * launches a coroutine that feeds the collector's event flow into a map keyed by event key. stop
 * cancels that coroutine, waits for it, then flushes the map. collect stops a running agent first
 * so that pending events reach storage, then joins all stored events into one JSON object.
 */
package com.solraren.android.sdk

import com.solraren.android.internal.core.telemetry.event.TelemetryEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject
import telemetry.EventCollector
import telemetry.TelemetryAgent

internal class TelemetryEventAgent(
    private val eventCollector: EventCollector,
    private val eventStorage: EventStorage
) : TelemetryAgent {

    override val agentType: AgentType = AgentType.CUSTOM_EVENT

    /** Get the priority of the agent based on its state (stopped => lower priority)*/
    override val priority: Int
        get() = if (started) {
            1
        } else {
            2
        }

    private val scope = CoroutineScope(Dispatchers.Default)
    private var job: Job? = null
    /**
     * Makes repeated start or stop calls do nothing.
     */
    private var started: Boolean = false

    private val pendingEvents = LinkedHashMap<String, TelemetryEvent>()

    override fun start() {
        if (!started) {
            job = scope.launch {
                eventCollector.events().onEach { store(it) }.collect()
            }

            started = true
        }
    }

    private fun store(event: TelemetryEvent) {
        // Events sharing a key are folded into one entry, so events A then B with key k leave
        // A.merge(B).
        val other = pendingEvents[event.key]
        if (other != null) {
            pendingEvents[event.key] = other.merge(event)
        } else {
            pendingEvents[event.key] = event
        }
    }

    override suspend fun stop() {
        if (started) {
            // Joining before the flush means no store call can still be writing to the map while
            // it is written out and cleared.
            job?.cancelAndJoin()

            flushEvents()

            started = false
        }
    }

    override fun reset() {
        pendingEvents.clear()
        // Storage is cleared on a separate coroutine, so it may still hold data just after reset
        // returns.
        scope.launch {
            eventStorage.clear()
        }
    }

    override suspend fun collect(): JSONObject {
        if (started) {
            stop()
        }
        val storedEvents = eventStorage.readAll()
        val json = JSONObject()
        for (event in storedEvents) {
            event.addTo(json)
        }
        return json
    }

    private suspend fun flushEvents() {
        if (pendingEvents.isEmpty()) {
            return
        }
        eventStorage.storeAll(pendingEvents.values.toList())
        pendingEvents.clear()
    }
}
