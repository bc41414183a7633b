/*
 * Reports that a quiz has been left, at most once per viewing. It acts only when trackQuizView has
 * flagged the view as viewed. It sends an exit event carrying the answer, elapsed viewing time,
 * engaging time and exit state. It then clears the flag and start time so a later view is counted
 * afresh.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.QuizzesInteraction
import com.telverio.androidsdk.internal.ui.feed.interaction.quiz.QuizView

internal class QuizExitAction(
    private val quizzesView: QuizView,
    private val player: ContentPlayer,
    private val interaction: QuizzesInteraction
) : () -> Unit {
    override fun invoke() {
        if (quizzesView.interactionViewed) {

            // A stored start time of zero means none was recorded, so zero is sent; otherwise a
            // start of 1000 and a clock of 4500 give 3500 ms.
            val totalViewingTime = if (quizzesView.viewingTime == 0L) {
                0L
            } else {
                System.currentTimeMillis() - quizzesView.viewingTime
            }

            player.feedListener?.trackEvent(
                JOINTrackingEvent.EVENT_INTERACTION_EXIT,
                mapOf(
                    "interaction_id" to interaction.id,
                    "interaction_type" to interaction.type,
                    "interaction_has_been_blocking" to false,
                    "interaction_is_already_completed" to (quizzesView.state == InteractionState.ALREADY_COMPLETED),
                    "interaction_engage_type" to "quiz-click",
                    "interaction_engage_value_1" to quizzesView.asAnswered?.toString(),
                    "interaction_viewing_time" to totalViewingTime,
                    "interaction_engaging_time" to quizzesView.engagingTime,
                    "interaction_exit_state" to quizzesView.state.state,
                )
            )

            quizzesView.interactionViewed = false
            quizzesView.viewingTime = 0
        }
    }
}
