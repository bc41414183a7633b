package com.telverio.androidsdk.internal.ui.feed.model

/**
 * Where a feed event happens: the channel and publisher, the context and the widget.
 */
internal data class FeedInfo(
    val channelId: String,
    val publisherId: String,
    val contextId: String,
    val contextName: String,
    val widgetName: String,
    val ctaLabel: String? = null
)
