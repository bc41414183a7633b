/*
 * Handles a quiz coming into view by marking an earlier completion as already completed, then
 * launching trackQuizView on JOINGraph.mainLocalScope.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.QuizzesInteraction
import com.telverio.androidsdk.internal.ui.feed.interaction.quiz.QuizView
import kotlinx.coroutines.launch

internal class QuizViewedAction(
    private val quizzesView: QuizView,
    private val player: ContentPlayer,
    private val interaction: QuizzesInteraction
) : () -> Unit {
    override fun invoke() {

        // A quiz completed earlier counts as already completed when shown again
        if (quizzesView.state == InteractionState.COMPLETED) {
            quizzesView.state = InteractionState.ALREADY_COMPLETED
        }

        // Because the state is changed before the launch, the view report sees ALREADY_COMPLETED
        // for a quiz completed earlier.
        JOINGraph.mainLocalScope.launch {
            trackQuizView(player, quizzesView, interaction)
        }
    }
}
