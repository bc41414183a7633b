package com.telverio.androidsdk.internal.ui.feed

import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.StoryOrChapterExitReason

/**
 * What a ContentPlayer tells the feed that hosts it: the tracking events of the story on screen,
 * its chapter and playback progress, the moves to the next or previous story and the close, and
 * the shopping and link actions of its interactions.
 */
interface FeedListener {
    fun trackEvent(event: JOINTrackingEvent, params: Map<String, Any?> = emptyMap())

    fun trackMetric(event: JOINTrackingEvent, count: Int)

    fun onChapterChanged(position: Int)

    fun onChapterProgress(chapterProgress: Double, storyProgress: Double)

    fun onLastChapterViewed()

    fun onReady()

    fun onPlaybackStarted()

    fun onStoryBlocked(isBlocked: Boolean)

    fun onError(message: String)

    fun goToNextStory(reason: StoryOrChapterExitReason)

    fun goToPreviousStory()

    fun closeStory(reason: StoryOrChapterExitReason)

    fun openLink(link: String)

    fun addToCart(offerId: String, onResult: (Boolean) -> Unit)

    fun seeToCart()

    fun shoppingRedirect(productId: String)
}
