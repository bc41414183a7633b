package com.telverio.androidsdk.internal.ui.feed.model

/**
 * What a feed fetch gives its player; Empty carries the cached stories, if any, after an error.
 */
internal sealed class FeedState {
    object Loading : FeedState()

    data class Loaded(val widgetId: String, val position: Int, val stories: List<FeedItem>) : FeedState()

    data class Empty(
        val widgetId: String,
        val stories: List<FeedItem> = emptyList(),
        val message: String,
        val code: Int?
    ) : FeedState()
}
