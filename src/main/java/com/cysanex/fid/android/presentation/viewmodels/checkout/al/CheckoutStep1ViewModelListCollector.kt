/*
 * Copies each emitted basket item list into the view model's checkout state, but only while that
 * state is Loaded.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import basket.BasketItem
import checkout.CheckoutState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CheckoutStep1ViewModelListCollector(private val model: CheckoutStep1ViewModel) : FlowCollector<List<BasketItem>> {
    override suspend fun emit(value: List<BasketItem>) {
        model.checkoutState.update { currentState ->
            if (currentState is CheckoutState.Loaded) {
                // Replaces the first constructor property with the list; the other fields keep
                // their values.
                currentState.copy(value)
            } else currentState
        }
    }
}
