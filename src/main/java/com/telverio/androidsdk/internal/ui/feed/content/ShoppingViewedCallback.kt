/*
 * Records that a shopping interaction came into view and starts its timers. A completed
 * interaction is first moved to already-completed. Once playback has moved past the start and the
 * interaction is not yet marked viewed, it sends one view event and stores the viewing start time
 * that the exit handler later subtracts.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.ShoppingInteraction
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.ShoppingView

/**
 * Handles shopping interaction viewed tracking.
 */
internal class ShoppingViewedCallback(
    private val shoppingView: ShoppingView,
    private val player: ContentPlayer,
    private val interaction: ShoppingInteraction,
) : () -> Unit {

    override fun invoke() {
        recordView()
    }

    fun recordView() {
        // This step runs on every call, even when the view event below is skipped.
        if (shoppingView.state == InteractionState.COMPLETED) {
            shoppingView.state = InteractionState.ALREADY_COMPLETED
        }

        // The viewed flag stops repeated calls from sending duplicate view events until the exit
        // handler clears it.
        if (player.player.currentPosition > 0 && !shoppingView.interactionViewed) {

            // A canceled interaction that is seen again is reported as ignored.
            if (shoppingView.state == InteractionState.CANCELED) {
                shoppingView.state = InteractionState.IGNORED
            }

            player.feedListener?.let {
                it.trackEvent(
                    JOINTrackingEvent.EVENT_INTERACTION_VIEW, mapOf(
                        "interaction_id" to interaction.id,
                        "interaction_type" to interaction.type,
                        "interaction_has_been_blocking" to shoppingView.interactionHasBeenBlocking,
                        "interaction_is_already_completed" to (shoppingView.state == InteractionState.ALREADY_COMPLETED),
                        "interaction_engage_type" to shoppingView.data.engageType?.value
                    )
                )
            }

            shoppingView.interactionViewed = true
            shoppingView.viewingTime = System.currentTimeMillis()
            // Engaging time is cleared, so an exit without any engagement reports 0.
            shoppingView.engagingTime = 0

        }
    }

}
