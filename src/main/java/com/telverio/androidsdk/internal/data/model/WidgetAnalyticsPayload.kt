/*
 * Holds one widget's analytics values as a data class, so equals, hashCode and copy cover every
 * constructor field, and only widgetId and widgetAlias can be reassigned after creation.
 */
package com.telverio.androidsdk.internal.data.model

/**
 * Both time defaults read System.currentTimeMillis() anew each time a constructor call omits them,
 * and the close reason defaults to the AUTO_ADVANCE reason string.
 */
data class WidgetAnalyticsPayload(
    var widgetId: String,
    var widgetAlias: String,
    val widgetType: String,
    val widgetShape: String? = null,
    val widgetLayout: String? = null,
    val widgetIntegrationType: String = "sdk",
    val widgetStoryCount: Int,
    val widgetClickCount: Int? = null,
    val widgetIsScrollable: Boolean? = null,
    val widgetVideoCoverCount: Int? = null,
    val widgetStaticCoverCount: Int? = null,
    val widgetElementHeight: Int? = null,
    val widgetDataLoadedSource: WidgetDataSource,
    val widgetDataLoadingTime: Long = System.currentTimeMillis(),
    val widgetDurationDisplayed: Long = System.currentTimeMillis(),
    val widgetPlayerCloseReason: String = StoryOrChapterExitReason.AUTO_ADVANCE.reason,
    val widgetErrorMessage: String? = null,
    val widgetErrorCode: Int? = null,
    val playerStartTime: Long = 0,
)
