/*
 * Models the product list's state as exactly one of loading, empty, failure or data; a sealed type
 * lets a when over it cover every case.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import com.cysanex.fid.android.design.components.compose.basket.BasketItemViewType
import app.basket3.BasketProductConsolidated

sealed class CheckoutStep1AdditionalProductState {

    data object Loading : CheckoutStep1AdditionalProductState()
    data object Empty : CheckoutStep1AdditionalProductState()

    data class Error(
        val throwable: Throwable
    ) : CheckoutStep1AdditionalProductState()

    data class Data(
        val basketList: List<BasketItemViewType>,
        val allProducts: List<BasketProductConsolidated> = emptyList(),
        val isBasketContainAlcohol: Boolean = false
    ) : CheckoutStep1AdditionalProductState()
}
