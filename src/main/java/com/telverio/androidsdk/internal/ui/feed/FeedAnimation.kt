package com.telverio.androidsdk.internal.ui.feed

/**
 * animateFeedToCard zooms the player in from the tapped card as it opens; animateCardToFeed zooms
 * it back into the card of the story on screen as it closes.
 */
internal interface FeedAnimation {
    fun animateFeedToCard(onFinish: () -> Unit)

    fun animateCardToFeed(onFinish: () -> Unit)
}
