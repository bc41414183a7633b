/*
 * Handles a multiple-choice poll coming into view. It marks an earlier completion as already
 * completed, then launches trackMultiplePollView on JOINGraph.mainLocalScope to send the view
 * report.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.MultiplePollInteraction
import com.telverio.androidsdk.internal.data.model.MultiplePollInteractionData
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.multiple.MultiplePollView
import kotlinx.coroutines.launch

internal class MultiplePollViewedAction(
    private val multiplePollView: MultiplePollView,
    private val player: ContentPlayer,
    private val interaction: MultiplePollInteraction,
    private val data: MultiplePollInteractionData
) : () -> Unit {
    override fun invoke() {

        // A poll completed earlier counts as already completed when shown again
        if (multiplePollView.state == InteractionState.COMPLETED) {
            multiplePollView.state = InteractionState.ALREADY_COMPLETED
        }

        // The state is changed synchronously before this launch, so the report sends
        // ALREADY_COMPLETED in its completion field.
        JOINGraph.mainLocalScope.launch {
            trackMultiplePollView(player, multiplePollView, interaction, data)
        }
    }
}
