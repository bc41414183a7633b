/*
 * Prepares a binary poll view for one interaction, suspending while the view model checks whether
 * that interaction was already answered.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.BinaryPollInteraction
import com.telverio.androidsdk.internal.data.model.BinaryPollInteractionData
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.binary.BinaryPollView

// Shows the answers at once if the poll was already answered, otherwise waits for a click.
internal suspend fun setupBinaryPollInteraction(
    binaryPollView: BinaryPollView,
    interaction: BinaryPollInteraction,
    data: BinaryPollInteractionData, contentPlayer: ContentPlayer
)  {
    binaryPollView.apply {
        // The == true check makes a null result count as unanswered, so the click handler gets
        // installed.
        if (viewModel.isAnsweredInteraction(interaction.id.orEmpty()) == true) {
            // Called without an index, unlike BinaryPollClickAction, which passes the clicked one.
            updateResponse(data.showPercentageAnswers, interaction.id.orEmpty())
        } else {
            // Only unanswered polls get a click handler; an answered poll keeps whatever
            // onClickBinaryPoll it already had.
            onClickBinaryPoll = BinaryPollClickAction(binaryPollView,interaction,data,contentPlayer)
        }
    }
}
