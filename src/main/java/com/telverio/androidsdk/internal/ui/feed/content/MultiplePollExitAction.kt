/*
 * Reports that a multiple-choice poll has been left, at most once per viewing. It acts only when
 * trackMultiplePollView has flagged the view as viewed. It sends an exit event with the time
 * elapsed since that view, the view's engaging time and its state. It then clears the flag and the
 * start time so a later view is counted afresh.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.MultiplePollInteraction
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.multiple.MultiplePollView

internal class MultiplePollExitAction(
    private val multiplePollView: MultiplePollView,
    private val player: ContentPlayer,
    private val interaction: MultiplePollInteraction
) : () -> Unit {
    override fun invoke() {
        if (multiplePollView.interactionViewed) {

            // A stored start time of zero means none was recorded, so zero is sent instead of the
            // whole clock value; a start of 1000 and a clock of 4500 give 3500 ms.
            val totalViewingTime = if (multiplePollView.viewingTime == 0L) {
                0L
            } else {
                System.currentTimeMillis() - multiplePollView.viewingTime
            }

            player.feedListener?.trackEvent(
                JOINTrackingEvent.EVENT_INTERACTION_EXIT,
                mapOf(
                    "interaction_id" to interaction.id,
                    "interaction_type" to interaction.type,
                    "interaction_has_been_blocking" to false,
                    "interaction_is_already_completed" to (multiplePollView.state == InteractionState.ALREADY_COMPLETED),
                    "interaction_engage_type" to "poll-clicked",
                    "interaction_viewing_time" to totalViewingTime,
                    "interaction_engaging_time" to multiplePollView.engagingTime,
                    "interaction_exit_state" to multiplePollView.state.state,
                )
            )

            multiplePollView.interactionViewed = false
            multiplePollView.viewingTime = 0
        }
    }
}
