/*
 * Handles a reply form coming into view and sends the view report directly rather than through a
 * coroutine. At most once per viewing, and only after playback has moved past position zero, it
 * sends a view event with the stored blocking flag and completion state. It then marks the view as
 * viewed and restarts its viewing and engaging counters.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.ReplyInteraction
import com.telverio.androidsdk.internal.ui.feed.interaction.reply.ReplyView

internal class ReplyViewedAction(
    private val replyView: ReplyView,
    private val player: ContentPlayer,
    private val interaction: ReplyInteraction
) : () -> Unit {
    override fun invoke() {

        // A reply completed earlier counts as already completed when shown again
        if (replyView.state == InteractionState.COMPLETED) {
            replyView.state = InteractionState.ALREADY_COMPLETED
        }

        if (player.player.currentPosition > 0 && !replyView.interactionViewed) {

            // A CANCELED state becomes IGNORED only when a view is actually reported, not on
            // repeat calls while the viewed flag is set.
            if (replyView.state == InteractionState.CANCELED) {
                replyView.state = InteractionState.IGNORED
            }

            player.feedListener?.trackEvent(
                JOINTrackingEvent.EVENT_INTERACTION_VIEW,
                mapOf(
                    "interaction_id" to interaction.id,
                    "interaction_type" to interaction.type,
                    "interaction_has_been_blocking" to replyView.interactionHasBeenBlocking,
                    "interaction_is_already_completed" to (replyView.state == InteractionState.ALREADY_COMPLETED),
                    "interaction_engage_type" to "form-submit",
                )
            )

            replyView.interactionViewed = true
            replyView.viewingTime = System.currentTimeMillis()
            replyView.engagingTime = 0
        }
    }
}
