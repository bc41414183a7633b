/*
 * Sends the view event for a quiz and records when viewing began, at most once per viewing. The
 * flag it sets is cleared only by the exit action, which measures elapsed time from the start time
 * stored here.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.QuizzesInteraction
import com.telverio.androidsdk.internal.ui.feed.interaction.quiz.QuizView

internal suspend fun trackQuizView(
    player: ContentPlayer,
    quizzesView: QuizView,
    interaction: QuizzesInteraction
) {
    // While playback is still at position zero nothing is sent and the flag stays unset, so a
    // later call can still report the view.
    if (player.player.currentPosition > 0 && !quizzesView.interactionViewed) {
        player.feedListener?.trackEvent(
            JOINTrackingEvent.EVENT_INTERACTION_VIEW,
            mapOf(
                "interaction_id" to interaction.id,
                "interaction_type" to interaction.type,
                "interaction_has_been_blocking" to false,
                "interaction_is_already_completed" to (quizzesView.state == InteractionState.ALREADY_COMPLETED),
                "interaction_engage_type" to "quiz-click",
                "interaction_engage_value_1" to quizzesView.asAnswered?.toString()
            )
        )

        quizzesView.interactionViewed = true
        quizzesView.viewingTime = System.currentTimeMillis()
    }
}
