/*
 * Click handler for an additional order: it first reports the click to HomePageViewModel, then
 * opens the backdrop for the order's id.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import com.cysanex.fid.android.presentation.models.HomeOrderModel
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel

internal class DisplayOrderExpandAction(
    private val viewModel: HomePageViewModel,
    private val homeOrderModel: HomeOrderModel,
    private val onExpandAdditionalOrderBackdrop: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        viewModel.onAdditionalOrderClicked()
        // If order or orderId is null, the click is still reported but no backdrop opens.
        homeOrderModel.order?.orderId?.let { orderId ->
            onExpandAdditionalOrderBackdrop(orderId)
        }
    }
}
