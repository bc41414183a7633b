/*
 * Wraps a list of offers in an OfferList partial state and emits it through the view model's
 * partial-state channel.
 */
package com.cysanex.fid.android.presentation.viewmodels.coupons.overlay

import com.cysanex.fid.android.presentation.models.OfferModel
import app.offers.mvi.OfferPartialState
import mvi.emitPartialState

internal suspend fun OverlayProductsBottomSheetViewModel.emitOfferList(list: List<OfferModel>) {
    emitPartialState(OfferPartialState.OfferList(list))
}
