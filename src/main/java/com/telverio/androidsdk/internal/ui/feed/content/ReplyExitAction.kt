/*
 * Reports an exit event for a reply interaction and clears its viewing state. Nothing is tracked
 * unless the view is flagged as viewed, and the flag is reset afterwards, so a second call emits
 * nothing until the view is marked viewed again.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.ReplyInteraction
import com.telverio.androidsdk.internal.ui.feed.interaction.reply.ReplyView

/**
 * Handles interaction exit logic for reply interactions
 */
internal class ReplyExitAction(
    private val replyView: ReplyView,
    private val player: ContentPlayer,
    private val interaction: ReplyInteraction
) : (() -> Unit) {
    
    override fun invoke() {
        completeExit()
    }
    
    /**
     * Completes reply exit: tracks the exit event and resets the viewing state
     */
    private fun completeExit() {
        if (replyView.interactionViewed) {
            // A zero viewingTime means no start was recorded, so zero is reported instead of the
            // raw clock; start 5000 and now 8000 give 3000.
            val viewingTime = if (replyView.viewingTime == 0L) {
                0L
            } else {
                System.currentTimeMillis() - replyView.viewingTime
            }
            
            // engagingTime is sent as stored; after ReplyAnswerAction has run it holds elapsed
            // milliseconds rather than a timestamp.
            player.feedListener?.trackEvent(JOINTrackingEvent.EVENT_INTERACTION_EXIT, kotlin.collections.mapOf(
                "interaction_id" to interaction.id,
                "interaction_type" to interaction.type,
                "interaction_has_been_blocking" to replyView.interactionHasBeenBlocking,
                "interaction_is_already_completed" to (replyView.state == InteractionState.ALREADY_COMPLETED),
                "interaction_engage_type" to "form-submit",
                "interaction_viewing_time" to viewingTime,
                "interaction_engaging_time" to replyView.engagingTime,
                "interaction_exit_state" to replyView.state.state
            ))
            
            replyView.interactionViewed = false
            replyView.viewingTime = 0L
        }
    }
}
