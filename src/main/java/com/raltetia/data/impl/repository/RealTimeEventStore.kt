/*
 * Records which configured real-time events have fired and hands them out for sending.
 * setRealTimeEvents replaces the configuration, a map keyed by parent guid, and drops every event
 * already recorded. batchUpdateEventOccurred and loadFromCache then add events to the triggered
 * set, but only when they match that configuration. getRealTimeEvents reads from the set without
 * removing anything. The configuration must therefore be set first, because nothing is recorded
 * while it is empty.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.RealTimeEvent
import com.raltetia.network.api.RealTimeEvents
import com.raltetia.network.model.NetworkEventData
import com.raltetia.network.model.NetworkRealTimeEventData
import com.raltetia.network.model.event.NetworkEventNameValue
import com.raltetia.network.model.event.NetworkEventRequest

internal class RealTimeEventStore(
    private val sessionStore: SessionStore
) {

    private val realTimeEvents = mutableMapOf<String, NetworkEventData>()
    private val triggeredRealTimeEvents = mutableSetOf<RealTimeEvent>()

    /**
     * Takes the value of the first metadata entry with this name, or an empty string if there is
     * no such entry or its value is null.
     */
    private fun getClientTimestamp(metadata: List<NetworkEventNameValue>) =
        metadata.find { it.name == "clientTimeStamp" }?.value.orEmpty()

    /**
     * Each request is matched in two steps: first by parentGuid against the configuration map,
     * then by eventType.name against that entry's events map. A match records the configured type
     * and payload together with the request's client timestamp, and requests that do not match are
     * skipped.
     */
    fun batchUpdateEventOccurred(events: List<NetworkEventRequest>) {
        // With no configuration loaded, no request can match, so the whole batch is skipped.
        if (realTimeEvents.isNotEmpty()) {
            events.forEach { event ->
                realTimeEvents[event.parentGuid]?.let { eventData ->
                    eventData.events
                        ?.get(event.eventType.name)
                        ?.let { networkRealTimeEventData: NetworkRealTimeEventData ->
                            triggeredRealTimeEvents.add(
                                RealTimeEvent(
                                    eventType = networkRealTimeEventData.eventType,
                                    eventTime = getClientTimestamp(event.metadata),
                                    parentGuid = event.parentGuid,
                                    payload = networkRealTimeEventData.payload,
                                )
                            )
                        }
                }
            }
        }
    }

    /**
     * Returns null when there is no saved session or nothing has fired. The set keeps insertion
     * order, so with 70 recorded events the first 50 are returned and all 70 stay stored.
     */
    fun getRealTimeEvents(): RealTimeEvents? {
        sessionStore.getSavedSession() ?: return null
        if (triggeredRealTimeEvents.isNotEmpty()) {
            return RealTimeEvents(
                version = "1.0",
                events = triggeredRealTimeEvents.toList().take(50), // limit the number of events sent at a time
            )
        }
        return null
    }

    /**
     * A null list adds nothing. A cached event is kept only if its parentGuid is configured and
     * one of that entry's events has the same eventType.
     */
    fun loadFromCache(cachedData: List<RealTimeEvent>?) {
        cachedData?.forEach { event ->
            if (realTimeEvents[event.parentGuid]?.events?.values?.find { it.eventType == event.eventType } != null) {
                // only keep events that match a currently configured real-time event
                triggeredRealTimeEvents.add(event)
            }
        }
    }

    /**
     * The triggered events are cleared here as well, so events matched against the old
     * configuration are not sent under the new one.
     */
    fun setRealTimeEvents(eventData: Map<String, NetworkEventData>) {
        triggeredRealTimeEvents.clear()
        realTimeEvents.clear()
        realTimeEvents.putAll(eventData)
    }
}
