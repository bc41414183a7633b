/*
 * Models the basket summary as loading, a computed sub-basket summary together with its baskets,
 * or a BasketSummaryError.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.ComputedSubBasketsSummary

sealed interface BasketSummaryState {
    data object Loading : BasketSummaryState

    /**
     * Holds the summary and the baskets together, so a single state value gives both to the
     * screen.
     */
    data class WithSummary(
        val computedSubBasketsSummary: ComputedSubBasketsSummary,
        val baskets: List<Basket>,
    ) : BasketSummaryState

    data class Error(val error: BasketSummaryError) : BasketSummaryState
}
