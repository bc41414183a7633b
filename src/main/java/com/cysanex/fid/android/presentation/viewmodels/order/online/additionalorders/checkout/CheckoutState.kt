/*
 * Models the checkout screen as one of four states: loaded basket data, a failure carrying its
 * throwable, loading, or empty.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.design.components.compose.basket.BasketItemViewType

sealed class CheckoutState {
    /**
     * Only basketList is required; allProducts defaults to empty and the alcohol flag to false.
     */
    data class Data(
        val basketList: List<BasketItemViewType>,
        val allProducts: List<BasketProductConsolidated> = emptyList(),
        val isBasketContainAlcohol: Boolean = false
    ): CheckoutState()

    data class Error(val throwable: Throwable): CheckoutState()

    data object Loading: CheckoutState()

    data object Empty: CheckoutState()
}
