/*
 * Animates between a card in CardTriggerView and the open feed player, zooming in on open and out
 * on close, and keeps the view's selectedPosition in step.
 */
package com.telverio.androidsdk.ui

import android.view.View
import com.telverio.androidsdk.internal.ui.feed.FeedAnimation

internal class FeedTriggerAnimation(
    private val triggerView: CardTriggerView,
    private val position: Int,
    private val holder: CardTriggerView.CardTriggerViewHolder
) : FeedAnimation {

    override fun animateCardToFeed(onFinish: () -> Unit) {
        // Uses the player's current page so closing returns to the card the feed ended on; if that
        // card is not laid out, the zoom starts from the root view.
        val feedPosition = triggerView.player?.viewPager?.currentItem ?: position
        val sourceView: View = triggerView
            .findViewHolderForAdapterPosition(feedPosition)
            ?.let { it as? CardTriggerView.CardTriggerViewHolder }
            ?.cardView
            ?: triggerView.rootView

        triggerView.player
            ?.getContentPlayer(triggerView.player?.viewPager?.currentItem ?: position)
            ?.let { player ->
                triggerView.zoomOutTo(player, sourceView, onFinish)
            }
        triggerView.selectedPosition = -1
    }

    override fun animateFeedToCard(onFinish: () -> Unit) {
        triggerView.player?.getContentPlayer(position)?.let { player ->
            triggerView.zoomIn(holder.cardView, player, onFinish)
        }
        triggerView.selectedPosition = position
    }
}
