/*
 * Submits a typed reply answer for the interaction, reports completion to the feed listener, then
 * marks the reply view completed. The event is sent before the state change, with fixed
 * first-engage values and a zero engaging time.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.ReplyInteraction
import com.telverio.androidsdk.internal.ui.feed.interaction.reply.ReplyView

/**
 * Handles reply answer submission and completion
 */
internal class ReplyAnswerAction(
    private val replyView: ReplyView,
    private val interaction: ReplyInteraction,
    private val player: ContentPlayer
) : (String) -> Unit {
    
    override fun invoke(userAnswer: String) {
        // A null interaction id is passed on as an empty string.
        replyView.viewModel.sendReplyResponse(interaction.id ?: "", userAnswer)
        
        player.feedListener?.trackEvent(JOINTrackingEvent.EVENT_INTERACTION_COMPLETED, kotlin.collections.mapOf(
            "interaction_id" to interaction.id,
            "interaction_type" to interaction.type,
            "interaction_has_been_blocking" to replyView.interactionHasBeenBlocking,
            "interaction_is_already_completed" to false,
            "interaction_engage_type" to "form-submit",
            "interaction_is_first_engage" to true,
            "interaction_is_story_first_engage" to player.isLoaded,
            "interaction_engaging_time" to 0
        ))
        
        replyView.state = InteractionState.COMPLETED
        // engagingTime is expected to hold a start timestamp here and is replaced by elapsed
        // milliseconds; start 1000 and now 4000 store 3000.
        replyView.engagingTime = System.currentTimeMillis() - replyView.engagingTime
    }
    
}
