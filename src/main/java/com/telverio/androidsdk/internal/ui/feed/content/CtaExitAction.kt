/*
 * Reports an interaction-exit event for a call-to-action view and resets its viewing state. It
 * mirrors BinaryPollExitAction but sends the redirect label and URL instead of the poll's state.
 * It only acts after CtaViewAction has marked the view as viewed and stamped a start time.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.CtaInteraction
import com.telverio.androidsdk.internal.data.model.CtaInteractionData
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.ui.feed.interaction.cta.CtaView

class CtaExitAction(
    private val ctaView: CtaView,
    private val contentPlayer: ContentPlayer,
    private val interaction: CtaInteraction,
    private val data: CtaInteractionData
) : () -> Unit {

    override fun invoke() {
        if (ctaView.interactionViewed) {
            // A zero start time yields 0 instead of the milliseconds since the epoch; otherwise a
            // start of 2000 and a current time of 9000 gives 7000.
            val viewingTime =
                if (ctaView.viewingTime == 0L) 0L else System.currentTimeMillis() - ctaView.viewingTime
            // Unlike the poll exit event, no engaging time or exit state is sent. The label and
            // URL come from the CtaInteractionData captured at construction.
            contentPlayer.feedListener?.trackEvent(
                JOINTrackingEvent.EVENT_INTERACTION_EXIT, mapOf(
                "interaction_id" to interaction.id,
                "interaction_type" to interaction.type,
                "interaction_has_been_blocking" to false,
                "interaction_is_already_completed" to (ctaView.state == InteractionState.ALREADY_COMPLETED),
                "interaction_engage_type" to "redirect",
                "interaction_engage_label" to data.text,
                "interaction_engage_url" to data.href,
                "interaction_viewing_time" to viewingTime,
            ))

            // Resetting lets CtaViewAction track the next view; firstEngage is left as
            // CtaViewAction set it.
            with(ctaView) {
                interactionViewed = false
                this.viewingTime = 0
            }
        }
    }
}
