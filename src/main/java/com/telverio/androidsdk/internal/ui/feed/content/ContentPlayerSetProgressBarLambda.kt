package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.ui.JOINStoriesViewModel
import com.telverio.androidsdk.internal.ui.feed.model.FeedInfo
import com.telverio.androidsdk.internal.ui.feed.model.FeedItem

/**
 * Callable with an event name and optional page and widget ids; each call reports one tracking
 * event for the page at index.
 */
internal class ContentPlayerSetProgressBarLambda(
    private val story: FeedItem,
    private val index: Int,
    private val player: ContentPlayer,
) : (JOINTrackingEvent, String?, String?) -> Unit {

    override fun invoke(eventName: JOINTrackingEvent, pageId: String?, widgetId: String?) {
        // The chapter index comes from the constructor; a null pageId is sent as an empty
        // string, and widgetId goes out as the event's error message.
        val storyAnalytics = FeedInfo(
            channelId = story.id,
            publisherId = story.analyticsId,
            contextId = story.analyticsId,
            contextName = story.title,
            widgetName = "$index",
            ctaLabel = pageId ?: "",
        )

        player.storyViewModel.sendFeedEvent(
            eventName = eventName,
            value = storyAnalytics,
            errorMessage = widgetId,
            completion = ProgressAnalyticsCallback(player, eventName)
        )
    }
}
