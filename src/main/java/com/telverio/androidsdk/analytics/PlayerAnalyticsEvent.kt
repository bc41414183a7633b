package com.telverio.androidsdk.analytics

/**
 * A player event as the app's JoinAnalyticsListener receives it.
 */
data class PlayerAnalyticsEvent(
    val channelId: String,
    val segmentationKey: String?,
    val widgetName: String,
    val triggeredAt: Long,
    val publisherId: String,
    val context: String,
    val ctaLabel: String?,
    val eventName: String
) {
    /** Where the player stood when the event was sent. */
    var playerState: PlayerState? = null
        private set

    fun attachPayload(state: PlayerState) {
        playerState = state
    }
}
