/*
 * Reports a failed poll response to the feed listener as an interaction-error tracking event.
 * BinaryPollClickAction builds it and hands it to sendPollResponse as the error callback, which
 * receives an error code and an optional message.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.BinaryPollInteraction
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.binary.BinaryPollView

internal class BinaryPollErrorAction(
    private val contentPlayer: ContentPlayer,
    private val interaction: BinaryPollInteraction,
    private val binaryPollView: BinaryPollView
) : (Int, String?) -> Unit {

    override fun invoke(code: Int, msg: String?) {
        // If the player has no feedListener, the safe call skips tracking entirely. engage_value_1
        // reads indexSelected from the view when the error arrives, not when the click happened.
        // engage_value_2 is always the literal "2", as in BinaryPollViewAction.
        contentPlayer.feedListener?.trackEvent(
            JOINTrackingEvent.EVENT_INTERACTION_ERROR, mapOf(
            "interaction_id" to interaction.id,
            "interaction_type" to interaction.type,
            "interaction_has_been_blocking" to false,
            "interaction_is_already_completed" to (binaryPollView.state == InteractionState.ALREADY_COMPLETED),
            "interaction_engage_type" to "poll-clicked",
            "interaction_engage_value_1" to binaryPollView.indexSelected.toString(),
            "interaction_engage_value_2" to "2",
            "interaction_error_code" to code,
            "interaction_error_message" to msg
        ))
    }
}
