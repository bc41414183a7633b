package com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.basket2.GtinLookupQuery
import basketerrors.getOfferErrors
import offers.findBestOffer
import app.plp.model.PlpItemData
import resource.Resource
import app.flow.AddProductToShoppingListUseCase
import app.flow.RemoveProductFromShoppingListUseCase

import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative.AlternativeProductsEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class AlternativeProductsBottomSheetViewModel @Inject constructor(
    private val getAntiInflationProductsFlowUseCase: GtinLookupQuery,
    private val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
    private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    private val updateBasketContentUseCase: AddOfferToBasket,
) : ViewModel() {
    /**
     * A buffered channel keeps events sent while no one is collecting, and receiveAsFlow hands
     * each event to only one collector.
     */
    private val eventChannel = Channel<AlternativeProductsEvent>(Channel.BUFFERED)
    private val eventFlow = eventChannel.receiveAsFlow()
    /**
     * Stays STANDBY until the first fetchData call, which sets Loading before the lookup starts.
     */
    private val productsState = MutableStateFlow<Resource<List<PlpItemData>>>(Resource.STANDBY)
    private var fetchJob: Job? = null

    fun fetchData(gtin: String) {
        productsState.getAndUpdate { Resource.Loading }
        // Cancel the earlier lookup so a slower, older search cannot overwrite the state for this
        // gtin once it finishes.
        fetchJob?.cancel()
        fetchJob =
            viewModelScope.launch {
                getAntiInflationProductsFlowUseCase(GtinLookupQuery.GtinLookupParams(gtin, null)).collect(
                    ProductsStateCollector(
                        model = this@AlternativeProductsBottomSheetViewModel,
                    ),
                )
            }
    }

    /**
     * Exposed read-only so only this model changes the state.
     */
    fun observeState(): StateFlow<Resource<List<PlpItemData>>> = productsState.asStateFlow()

    fun observeEvents(): Flow<AlternativeProductsEvent> = eventFlow

    private suspend fun emitError(exception: Throwable) {
        eventChannel.send(AlternativeProductsEvent.ShowError(exception))
    }

    private suspend fun handleBasketThrowableListMessage(
        result: Basket,
        productId: OfferIdentifier,
    ) {
        // Each offer error becomes its own ShowError event, in list order. A null list emits
        // nothing.
        result.getOfferErrors(productId, 1)?.forEach { error ->
            emitError(error)
        }
    }

    fun onAddToCartPressed(product: ProductPlp) {
        // Without a best offer, nothing is sent and no event is emitted.
        product.findBestOffer()?.let { offer ->
            viewModelScope.launch {
                val basketResult = updateBasketContentUseCase(offer.toBasketRequest())
                // A failed call yields one ShowError. A successful basket can still carry offer
                // errors, which are checked next.
                basketResult.exceptionOrNull()?.let { exception -> emitError(exception) }
                if (basketResult.isSuccess) {
                    handleBasketThrowableListMessage(
                        basketResult.getOrThrow(),
                        offer.identifier,
                    )
                }
            }
        }
    }

    fun onAddToFavorites(
        product: ProductPlp,
        addToFavorites: Boolean,
    ) {
        viewModelScope.launch {
            // The flag chooses between adding to and removing from the shopping list.
            if (addToFavorites) {
                addProductToShoppingListUseCase(product)
            } else {
                removeProductFromShoppingListUseCase(product)
            }
        }
    }

    // A cleared request sends a quantity of 0 instead of the offer's quantity.
    private fun Offer.toBasketRequest(clearQuantity: Boolean = false): AddOfferToBasket.AddToBasketParams {
        val quantity = if (clearQuantity) 0 else this.quantity
        return AddOfferToBasket.AddToBasketParams(identifier, quantity, true)
    }

    private class ProductsStateCollector(
        private val model: AlternativeProductsBottomSheetViewModel,
    ) : FlowCollector<Result<List<PlpItemData>>> {
        /**
         * A Result is either failure or success, so each emission replaces the state exactly once,
         * with Error or Success.
         */
        override suspend fun emit(value: Result<List<PlpItemData>>) {
            value.exceptionOrNull()?.let { throwable ->
                model.productsState.getAndUpdate { Resource.Error(throwable) }
            }
            if (value.isSuccess) {
                val successValue = value.getOrThrow()
                model.productsState.getAndUpdate { Resource.Success(successValue) }
            }
        }
    }
}
