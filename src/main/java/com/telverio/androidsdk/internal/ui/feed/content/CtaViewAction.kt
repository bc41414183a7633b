/*
 * Marks a call-to-action view as seen and reports one interaction-view event carrying its redirect
 * label and URL. Like BinaryPollViewAction, it first turns COMPLETED into ALREADY_COMPLETED. It
 * then tracks only when playback has started and the view is not already flagged as viewed,
 * leaving CtaExitAction to report the exit and clear that flag.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.CtaInteraction
import com.telverio.androidsdk.internal.data.model.CtaInteractionData
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.ui.feed.interaction.cta.CtaView

class CtaViewAction(
    private val ctaView: CtaView,
    private val contentPlayer: ContentPlayer,
    private val interaction: CtaInteraction,
    private val data: CtaInteractionData
) : () -> Unit {

    override fun invoke() {
        if (ctaView.state == InteractionState.COMPLETED)
            ctaView.state = InteractionState.ALREADY_COMPLETED
        // When the event is skipped, every view field stays untouched, including firstEngage.
        if (contentPlayer.player.currentPosition > 0 && !ctaView.interactionViewed) {
            contentPlayer.feedListener?.trackEvent(
                JOINTrackingEvent.EVENT_INTERACTION_VIEW, mapOf(
                "interaction_id" to interaction.id,
                "interaction_type" to interaction.type,
                "interaction_has_been_blocking" to false,
                "interaction_is_already_completed" to (ctaView.state == InteractionState.ALREADY_COMPLETED),
                "interaction_engage_label" to data.text,
                "interaction_engage_url" to data.href,
                "interaction_engage_type" to "redirect"
            ))
            // Only this path sets firstEngage, and the poll view action has no counterpart to it.
            // viewingTime becomes the start that CtaExitAction measures from.
            with(ctaView) {
                firstEngage = true
                interactionViewed = true
                viewingTime = System.currentTimeMillis()
            }
        }
    }
}
