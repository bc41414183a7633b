/*
 * Sends each offer emitted by a flow to the view model as a product-selection action.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import kotlinx.coroutines.flow.FlowCollector
import mvi.ViewEvents

class OfferCollector(private val model: CheckoutStep1MVIViewModel) : FlowCollector<OfferModel> {
    override suspend fun emit(value: OfferModel) {
        handleOffer(value)
    }

    fun handleOffer(offer: OfferModel) {
        // Offers that are not OfferProductModel instances are dropped without any action.
        val product = offer as? OfferProductModel
        if (product != null) {
            model.handleAction(ViewEvents.OfferActions.OfferProductSelectedEvent(product))
        }
    }
}
