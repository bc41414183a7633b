package com.telverio.androidsdk.internal.ui.feed.model

import com.telverio.androidsdk.internal.data.model.Interaction

/**
 * A story as the feed player shows it, with its chapters (start and end, in seconds) and
 * interactions.
 */
internal data class FeedItem(
    val id: String,
    val analyticsId: String,
    val url: String,
    val lastPublishDate: Long,
    val thumbnail: String,
    val title: String,
    val label: String,
    val poster: String,
    val chapters: List<Pair<Float, Float>>,
    val interactions: List<Interaction>,
    val position: Int,
    val isRead: Boolean
)
