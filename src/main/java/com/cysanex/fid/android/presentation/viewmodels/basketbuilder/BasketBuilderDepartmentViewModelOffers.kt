/*
 * Publishes a loaded offer list to the department view model as an OfferList partial state.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import app.offers.mvi.OfferPartialState
import app.offers.mvi.emitPartialState
import com.cysanex.fid.android.presentation.models.OfferModel

suspend fun BasketBuilderDepartmentViewModel.onOffersLoaded(offers: List<OfferModel>) {
    emitPartialState(OfferPartialState.OfferList(offers))
}
