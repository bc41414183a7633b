package com.telverio.androidsdk.analytics

import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent

/**
 * Hands the app each tracking event the SDK sends: widget events with their payload, player events
 * and trigger events.
 */
interface JoinAnalyticsListener {
    fun joinStoriesAnalyticsCallback(event: JOINTrackingEvent, payload: Map<String, Any?>)

    fun onPlayerAnalyticsCallback(event: PlayerState, data: PlayerAnalyticsEvent)

    fun onTriggerAnalyticsCallback(event: TriggerAnalyticsEvents, data: TriggerAnalyticsEvent)
}
