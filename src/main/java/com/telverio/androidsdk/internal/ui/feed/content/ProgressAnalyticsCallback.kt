/*
 * Reports a player analytics event to the player's analytics listener, together with tracking data
 * built from the configured event name.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent

import com.telverio.androidsdk.analytics.PlayerAnalyticsEvent

/**
 * Handles reporting progress analytics events via analytics listener.
 */
internal class ProgressAnalyticsCallback(
    private val player: ContentPlayer,
    private val eventName: JOINTrackingEvent,
) : (PlayerAnalyticsEvent) -> Unit {

    fun reportProgressAnalytics(event: PlayerAnalyticsEvent) {
        // Nothing is built or sent when the listener is null. Otherwise the first result goes to
        // the listener as the payload, and a second result, built separately, is attached to the
        // event.
        player.joinAnalyticsListener?.let {
            val payload = player.trackPlayerEvent(eventName)
            val trackPlayerEvent = player.trackPlayerEvent(eventName)
            event.attachPayload(trackPlayerEvent)
            it.onPlayerAnalyticsCallback(payload, event)
        }
    }

    override fun invoke(event: PlayerAnalyticsEvent) {
        reportProgressAnalytics(event)
    }

}
