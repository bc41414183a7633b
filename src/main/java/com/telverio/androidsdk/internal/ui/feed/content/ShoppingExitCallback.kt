/*
 * Records that the user left a shopping interaction. Only an interaction marked as viewed produces
 * an exit event, which carries the viewing duration, the stored engaging time and the current
 * state. Afterwards the viewed flag and start time are reset, so another exit sends nothing until
 * the interaction is viewed again.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.ShoppingInteraction
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.ShoppingView

/**
 * Handles shopping interaction exit tracking.
 */
internal class ShoppingExitCallback(
    private val shoppingView: ShoppingView,
    private val player: ContentPlayer,
    private val interaction: ShoppingInteraction,
) : () -> Unit {

    override fun invoke() {
        recordExit()
    }

    fun recordExit() {
        if (shoppingView.interactionViewed) {

            // A zero start time means no start was recorded, so 0 is reported instead of the full
            // clock value. Otherwise, a start of 5,000 ms and a current time of 8,000 ms give
            // 3,000 ms.
            val viewingTime =
                if (shoppingView.viewingTime == 0L) 0L else System.currentTimeMillis() - shoppingView.viewingTime

             player.feedListener?.let {
                it.trackEvent(
                    JOINTrackingEvent.EVENT_INTERACTION_EXIT, mapOf(
                        "interaction_id" to interaction.id,
                        "interaction_type" to interaction.type,
                        "interaction_has_been_blocking" to shoppingView.interactionHasBeenBlocking,
                        "interaction_is_already_completed" to (shoppingView.state == InteractionState.ALREADY_COMPLETED),
                        "interaction_engage_type" to shoppingView.data.engageType?.value,
                        "interaction_viewing_time" to viewingTime,
                        "interaction_engaging_time" to shoppingView.engagingTime,
                        "interaction_exit_state" to shoppingView.state.state
                    )
                )
            }

            shoppingView.interactionViewed = false
            shoppingView.viewingTime = 0

        }
    }

}
