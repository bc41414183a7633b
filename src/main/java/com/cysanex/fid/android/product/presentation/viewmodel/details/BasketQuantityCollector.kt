package com.cysanex.fid.android.product.presentation.viewmodel.details

import com.cysanex.fid.android.domain.models.basket.BasketQuantity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class BasketQuantityCollector(private val model: ProductDetailsViewModel) : FlowCollector<BasketQuantity>{

    /**
     * Called when the quantity of an item in the cart has changed
     */
    suspend fun updateBasketItem(basketQuantity: BasketQuantity) {
        // The incoming quantity replaces the whole page state rather than merging into it.
        model.pageStateMutable.update { basketQuantity }
    }

    override suspend fun emit(value: BasketQuantity) {
        updateBasketItem(value)
    }
}
