/*
 * Builds a PDF from a given item list through the view model's use case, then sends one event on
 * its events channel: open the PDF on success, or show an error snackbar on failure.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat

import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.shared.R

/*
* Share PDF
*
* @param items The items list
* */

private class SharePdfLambda (
    private val viewModel: ShopperAgentViewModel,
    private val items: List<ShopperAgentItem>
) {
    suspend operator fun invoke() {

        // The outcome is handled through onSuccess and onFailure below rather than a try block.
        val result = viewModel.createShopperAgentListPdfUseCaseImpl(items)

        result.onSuccess {
            // The success event carries no data of its own.
            viewModel.eventsChannel.send(ShopperAgentChatEvents.OpenShopperAgentListPdf)
        }.onFailure {
            // Show a snackbar with the error
            viewModel.eventsChannel.send(
                ShopperAgentChatEvents.DisplaySnackBar(
                    R.string.general_an_error_occurred,
                    null,
                    Variant.Error
                )
            )
        }
    }
}
