/*
 * Runs when a binary poll becomes visible. It promotes a completed state to ALREADY_COMPLETED and
 * reports one interaction-view event per viewing, until BinaryPollExitAction clears the flag. By
 * stamping viewingTime it marks the start of the viewing window, which the exit action turns into
 * a duration.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.BinaryPollInteraction
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.binary.BinaryPollView

internal class BinaryPollViewAction(
    private val binaryPollView: BinaryPollView,
    private val contentPlayer: ContentPlayer,
    private val interaction: BinaryPollInteraction
) : () -> Unit {

    override fun invoke() {
        // Promoting COMPLETED before tracking means a poll completed earlier is reported with
        // interaction_is_already_completed set to true on this and later events.
        if (binaryPollView.state == InteractionState.COMPLETED)
            binaryPollView.state = InteractionState.ALREADY_COMPLETED
        // Tracking requires playback past position zero, and interactionViewed prevents duplicate
        // view events while the poll stays on screen. When tracking is skipped, the state change
        // above still applies.
        if (contentPlayer.player.currentPosition > 0 && !binaryPollView.interactionViewed) {
            contentPlayer.feedListener?.trackEvent(
                JOINTrackingEvent.EVENT_INTERACTION_VIEW, mapOf(
                "interaction_id" to interaction.id,
                "interaction_type" to interaction.type,
                "interaction_has_been_blocking" to false,
                "interaction_is_already_completed" to (binaryPollView.state == InteractionState.ALREADY_COMPLETED),
                "interaction_engage_type" to "poll-clicked",
                "interaction_engage_value_1" to binaryPollView.indexSelected.toString(),
                "interaction_engage_value_2" to "2"
            ))
            // The flag is set after the event is sent, and the stored timestamp is what
            // BinaryPollExitAction subtracts from when computing the viewing time.
            with(binaryPollView) {
                interactionViewed = true
                viewingTime = System.currentTimeMillis()
            }
        }
    }
}
