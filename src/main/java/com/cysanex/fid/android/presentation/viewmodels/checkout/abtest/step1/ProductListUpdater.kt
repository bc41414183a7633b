/*
 * Puts a list of products into the view model's UI state as its unavailable products.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1

import app.basket3.BasketProductConsolidated
import app.basket.substitution.BasketState

class ProductListUpdater(private val viewModel: CheckoutStep1ViewModelB) {
    suspend operator fun invoke(products: List<BasketProductConsolidated>) {
        val state = viewModel.getMutableUiState()
        // If another writer changes the state between the read and compareAndSet, the loop rereads
        // it and tries again.
        do {
            val current = state.value
            // A state that is not Content is written back as it was, so the compareAndSet succeeds
            // at once and nothing changes.
            val updated = (current as? BasketState.Content)?.copy(unavailableProducts = products) ?: current
        } while (!state.compareAndSet(current, updated))
    }
}
