package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.ui.JOINStoriesViewModel
import model.FeedItem
import model.StoryAnalytics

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
        // pageIndex comes from the constructor; a null pageId is sent as an empty string.
        val storyAnalytics = StoryAnalytics(
            storyId = story.id,
            totalPages = story.pages.size,
            totalWidgets = story.widgets.size,
            storyTitle = story.title,
            pageIndex = index,
            pageId = pageId ?: "",
        )

        player.storyViewModel.trackEvent(
            eventName = eventName,
            storyAnalytics = storyAnalytics,
            analyticsCallback = ProgressAnalyticsCallback(player, eventName)
        )
    }
}
