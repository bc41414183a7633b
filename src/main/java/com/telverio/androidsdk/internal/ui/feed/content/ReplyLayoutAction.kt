package com.telverio.androidsdk.internal.ui.feed.content

import androidx.constraintlayout.widget.ConstraintSet
import com.telverio.androidsdk.internal.data.model.ReplyInteraction
import com.telverio.androidsdk.internal.ui.feed.interaction.reply.ReplyView

/**
 * Handles reply view layout and positioning on player
 */
internal class ReplyLayoutAction(
    private val interaction: ReplyInteraction,
    private val player: ContentPlayer,
    private val playerDimension: Pair<Int, Int>,
    private val replyView: ReplyView
) : (() -> Unit) {
    
    override fun invoke() {
        layoutReply()
    }
    
    
    /**
     * Layouts the reply view on the player
     * Uses ConstraintSet to position reply view based on interaction position,
     * scaled from a 375x667 reference frame to the player dimension
     */
    private fun layoutReply() {
        // With no position, no constraints change and the reply view keeps its current placement.
        interaction.position?.let { position ->
            player.constraintSet.clone(player)
            
            // For example, a player width of 750 gives a scale of 2.0, so left 100 becomes a
            // margin of 200. The result is truncated toward zero.
            val leftMargin = (position.left * (playerDimension.first.toDouble() / 375)).toInt()
            player.constraintSet.connect(
                replyView.id,
                ConstraintSet.START,
                player.playerView.id,
                ConstraintSet.START,
                leftMargin
            )
            
            // For example, a player height of 1334 gives a scale of 2.0, so top 50 becomes a
            // margin of 100.
            val topMargin = (position.top * (playerDimension.second.toDouble() / 667)).toInt()
            player.constraintSet.connect(
                replyView.id,
                ConstraintSet.TOP,
                player.playerView.id,
                ConstraintSet.TOP,
                topMargin
            )
            
            // Nothing on screen moves until the set is applied.
            player.constraintSet.applyTo(player)
        }
    }
}
