package com.cysanex.fid.android.presentation.viewmodels.account.list.order

import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase
import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * Adds the products that are not yet in the basket and reports the outcome.
 */
internal class AddAllProductsJob(
    private val productListNotInBasket: List<ProductPlp>,
    private val viewModel: AccountListOrderViewModel,
) {

    suspend fun addAll() {

        // An empty list sends no request and no event.
        if (productListNotInBasket.isEmpty()) return

        // Asking for the adding to basket
        val productsGtinAndQuantities = productListNotInBasket.map { product -> (product.gtin to 1) }

        // Exactly one event, success or failure, is sent for the whole batch.
        viewModel.addBasketOfferListUseCase(AddBasketOfferListUseCase.Param(productsGtinAndQuantities, true))
            .onSuccess { viewModel.eventChannel.send(AddAllState.AllProductsAdded) }
            .onFailure { e -> viewModel.eventChannel.send(AddAllState.Error(e)) }
    }
}
