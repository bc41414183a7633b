package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import com.cysanex.fid.android.domain.models.basket.Basket
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import resource.Resource

/**
 * Collector responsible for handling updates to the basket state.
 *
 * This class is designed to collect basket data emitted by a Flow and synchronize it
 * with the `CheckoutStep3ViewModel`. When a new basket is collected, it updates the viewModel's
 * `basketState` to `Resource.Success` with the latest basket data and applies the basket
 * to the viewModel together with its `addPromoCodeUseCase` value.
 *
 * @property viewModel The `CheckoutStep3ViewModel` instance that this collector interacts with.
 */
class BasketCollector(private val viewModel: CheckoutStep3ViewModel) :
    FlowCollector<Basket?> {

    /**
     * Handles the emission of a basket from the upstream flow.
     *
     * This method acts as an implementation of the `emit` function required
     * by the [FlowCollector] interface. It delegates the responsibility
     * of handling the basket value to the [collectBasket] method, which
     * updates the state of the view model and applies the basket details
     * accordingly.
     *
     * @param value The basket value emitted by the flow, or `null` if no basket is available.
     */
    override suspend fun emit(value: Basket?) {
        collectBasket(value)
    }

    /**
     * Collects the current basket and updates the relevant state in the ViewModel.
     *
     * This method checks if the provided basket exists. If it does, it updates the
     * `basketState` with a success state containing the basket, and calls `applyBasket`
     * to process the basket further.
     *
     * @param basket The current basket to be processed. Can be null if no basket is available.
     */
    private suspend fun collectBasket(basket: Basket?) {
        // A null emission is ignored: basketState keeps its previous value and applyBasket is not
        // called, so a null never clears the state.
        basket?.let {
            // The state is set to Success before applyBasket runs, so anything reading basketState
            // during applyBasket already sees this basket.
            viewModel.basketState.update { Resource.Success(basket) }
            viewModel.applyBasket(
                basket,
                viewModel.addPromoCodeUseCase
            )
        }
    }
}
