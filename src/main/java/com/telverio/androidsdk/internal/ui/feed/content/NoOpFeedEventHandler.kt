/*
 * Provides a feed event handler that ignores every event, deep link and link, for places where a
 * handler function is required but nothing should happen.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent

/**
 * Singleton no-op implementation of an event handler.
 */
internal object NoOpFeedEventHandler : (JOINTrackingEvent, String?, String?) -> Unit {

    fun onFeedEvent(
        event: JOINTrackingEvent,
        deeplink: String?,
        link: String?,
    ) {
        // No-op
    }

    override fun invoke(event: JOINTrackingEvent, deeplink: String?, link: String?) {
        onFeedEvent(event, deeplink, link)
    }

}
