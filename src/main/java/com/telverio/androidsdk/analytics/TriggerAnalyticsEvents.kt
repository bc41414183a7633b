package com.telverio.androidsdk.analytics

/**
 * The trigger events handed to JoinAnalyticsListener.onTriggerAnalyticsCallback.
 */
enum class TriggerAnalyticsEvents {
    WidgetMounted,
    ThumbnailEvent,
    VisibilityEvent50,
    VisibilityEvent75,
    FirstClick,
    AdditionalClick
}
