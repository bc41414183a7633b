/*
 * Sends the view event for a multiple-choice poll and records when viewing began. It sends at most
 * once per viewing: the flag it sets blocks repeats until the exit action clears it. The exit
 * action measures elapsed time from the start time stored here.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.MultiplePollInteraction
import com.telverio.androidsdk.internal.data.model.MultiplePollInteractionData
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.multiple.MultiplePollView

internal suspend fun trackMultiplePollView(
    player: ContentPlayer,
    multiplePollView: MultiplePollView,
    interaction: MultiplePollInteraction,
    data: MultiplePollInteractionData
) {
    // While playback is still at position zero nothing is sent and the flag stays unset, so a
    // later call can still report the view.
    if (player.player.currentPosition > 0 && !multiplePollView.interactionViewed) {
        player.feedListener?.trackEvent(
            JOINTrackingEvent.EVENT_INTERACTION_VIEW,
            mapOf(
                "interaction_id" to interaction.id,
                "interaction_type" to interaction.type,
                "interaction_has_been_blocking" to false,
                "interaction_is_already_completed" to (multiplePollView.state == InteractionState.ALREADY_COMPLETED),
                "interaction_engage_type" to "poll-clicked",
                "interaction_engage_value_1" to "${multiplePollView.indexSelected}",
                "interaction_engage_value_2" to "${data.choices?.values?.size}"
            )
        )

        multiplePollView.interactionViewed = true
        multiplePollView.viewingTime = System.currentTimeMillis()
    }
}
