/*
 * Handles a click on one of the binary poll's answers. It asks the view's view model to send the
 * chosen index, passing a BinaryPollErrorAction as the failure callback. It then updates the
 * view's displayed response for that same index. Being an (Int) -> Unit, it can be assigned
 * directly to onClickBinaryPoll.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.BinaryPollInteraction
import com.telverio.androidsdk.internal.data.model.BinaryPollInteractionData
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.binary.BinaryPollView

internal class BinaryPollClickAction(
    private val binaryPollView: BinaryPollView,
    private val interaction: BinaryPollInteraction,
    private val data: BinaryPollInteractionData,
    private val contentPlayer: ContentPlayer
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        binaryPollView.viewModel.sendPollResponse(
            id = interaction.id.orEmpty(),
            indexSelected = index,
            error = BinaryPollErrorAction(contentPlayer, interaction, binaryPollView)
        )
        // This runs as soon as sendPollResponse returns, and nothing here waits for the error
        // callback. A null interaction id becomes an empty string in both calls.
        binaryPollView.updateResponse(
            shouldDisplay = data.showPercentageAnswers,
            interactionId = interaction.id.orEmpty(),
            index = index
        )
    }
}
