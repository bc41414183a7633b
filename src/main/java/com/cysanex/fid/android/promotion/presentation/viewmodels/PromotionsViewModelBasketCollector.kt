package com.cysanex.fid.android.promotion.presentation.viewmodels

import com.cysanex.fid.android.domain.models.basket.Basket
import kotlinx.coroutines.flow.FlowCollector

/**
 * extract( Step ) kotlin invoke function for Promotion ViewModel usage
 * Collects the basket list into the view model
 */
class PromotionsViewModelBasketCollector(private val viewModel: PromotionsViewModel) : FlowCollector<List<Basket>> {

    override suspend fun emit(value: List<Basket>) {
        // Each emission replaces the whole list; an empty list clears it.
        viewModel._listBasket.value = value
    }
}
