/*
 * Publishes each emitted promo list as the view model's promo success state and tracks it under
 * the list name hub-promo.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import app.plp.model.PlpItemData
import kotlinx.coroutines.flow.FlowCollector

private class PromoHubCollector(private val viewModel: HomePageViewModel) : FlowCollector<List<PlpItemData>> {

    override suspend fun emit(value: List<PlpItemData>) {
        viewModel._promoFlow.value = HubPromoState.HubPromoSuccessState(value)
        // During a refresh the state still updates, but tracking and the pending-sync flag are
        // skipped.
        if (!viewModel._refresh) {
            viewModel.basketRepository.trackViewItemList(
                items = value,
                name = "hub-promo",
            )
            viewModel.hasPendingSync = true
        }
    }
}
