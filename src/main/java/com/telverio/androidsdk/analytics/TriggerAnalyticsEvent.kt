package com.telverio.androidsdk.analytics

/**
 * A trigger event as the app's JoinAnalyticsListener receives it.
 */
data class TriggerAnalyticsEvent(
    val segmentationKey: String?,
    val widgetName: String,
    val version: String,
    val triggeredAt: Long,
    val action: String,
    val feedId: String?
) {
    /**
     * Set by the trigger before the event reaches the app's listener.
     */
    var eventType: TriggerAnalyticsEvents? = null
}
