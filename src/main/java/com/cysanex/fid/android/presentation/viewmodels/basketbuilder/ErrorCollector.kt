/*
 * Sends each value a flow emits to the recommended-products view model as an ErrorEvent partial
 * state.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector<T>(private val model: BasketBuilderRecommendedProductsViewModel) : FlowCollector<T> {
    /**
     * A value that is not a Throwable makes this cast throw a ClassCastException.
     */
    override suspend fun emit(value: T) =
        handleError(value as Throwable)

    suspend fun handleError(e: Throwable) {
        model.dispatchPartialState(
            BasketBuilderRecommendedProductsViewModel.PartialState.ErrorEvent(
                e,
            ),
        )
    }
}
