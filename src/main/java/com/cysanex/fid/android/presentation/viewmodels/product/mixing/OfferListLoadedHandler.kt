/*
 * Wraps a loaded list of offers in an offers-loaded UI event and sends it through the view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.mixing

import com.cysanex.fid.android.presentation.models.OfferModel
import events.UiEvent
import events.sendEvent

internal class OfferListLoadedHandler(
    private val viewModel: MixingProductsBottomSheetViewModel
) {
    suspend fun handle(list: List<OfferModel>) {
        sendEvent(viewModel, UiEvent.OffersLoaded(list))
    }
}
