/*
 * Forwards each Int that a collected flow emits into the home view model's basket count state,
 * replacing the value it held before.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class BasketCountCollector(
    private val homeViewModel: HomeViewModel,
) : FlowCollector<Int> {
    private fun updateBasketCount(count: Int) {
        homeViewModel.basketCountState.update { count }
    }

    override suspend fun emit(value: Int) {
        updateBasketCount(value)
    }

}
