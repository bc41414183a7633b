/*
 * Emits an interaction-exit tracking event for a binary poll and resets the view's viewing state.
 * It pairs with BinaryPollViewAction, which sets interactionViewed and stamps viewingTime when a
 * view is tracked. This action reads both fields and clears them, so a later view can be tracked
 * again.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.BinaryPollInteraction
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.binary.BinaryPollView

internal class BinaryPollExitAction(
    private val binaryPollView: BinaryPollView,
    private val contentPlayer: ContentPlayer,
    private val interaction: BinaryPollInteraction
) : () -> Unit {

    override fun invoke() {
        // An exit is only reported after a tracked view; otherwise this does nothing.
        if (binaryPollView.interactionViewed) {
            // viewingTime holds the start timestamp in milliseconds, and zero means no start was
            // recorded, which yields 0 instead of the time since the epoch. For example, a start
            // at 1000 and an exit at 4500 reports 3500.
            val viewingTime =
                if (binaryPollView.viewingTime == 0L) 0L else System.currentTimeMillis() - binaryPollView.viewingTime
            contentPlayer.feedListener?.trackEvent(
                JOINTrackingEvent.EVENT_INTERACTION_EXIT, mapOf(
                "interaction_id" to interaction.id,
                "interaction_type" to interaction.type,
                "interaction_has_been_blocking" to false,
                "interaction_is_already_completed" to (binaryPollView.state == InteractionState.ALREADY_COMPLETED),
                "interaction_engage_type" to "poll-clicked",
                "interaction_viewing_time" to viewingTime,
                "interaction_engaging_time" to binaryPollView.engagingTime,
                "interaction_exit_state" to binaryPollView.state.state
            ))

            // Without this reset, BinaryPollViewAction would never track a later view, and a
            // repeated exit would report again from the old start time.
            with(binaryPollView) {
                interactionViewed = false
                this.viewingTime = 0
            }
        }
    }
}
