/*
 * Drives a bottom sheet of alternative products for one GTIN. fetchData looks up the selected
 * store service, then collects a flow of alternatives into a StateFlow of Resource that the UI
 * reads through observeState. Basket and shopping-list actions run in viewModelScope. Basket
 * failures and per-offer errors are sent as one-shot events through a buffered channel, read
 * through observeEvents. Each fetchData call cancels the previous collection, so only the latest
 * lookup writes the state.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.basket4.getOfferErrors
import app.plp.model.PlpItemData
import resource.Resource
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetConsolidatedAlternativeProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed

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
import kotlinx.coroutines.flow.update

@HiltViewModel
class AlternativeProductsBottomSheetViewModel @Inject constructor(
    private val getAntiInflationProductsFlowUseCase: GetConsolidatedAlternativeProductsFlowUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
    private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    private val updateBasketContentUseCase: AddOfferToBasket,
) : ViewModel() {
    /**
     * Buffered, so emitError can send without waiting for a collector until the buffer fills; with
     * receiveAsFlow, each event reaches only one collector.
     */
    private val eventChannel = Channel<AlternativeProductsEvent>(Channel.BUFFERED)
    private val eventFlow = eventChannel.receiveAsFlow()
    /**
     * Stays Idle until the first fetchData call, which sets Loading before the lookup starts.
     */
    private val productsState = MutableStateFlow<Resource<List<PlpItemData>>>(Resource.Idle)
    /**
     * The running lookup, kept so the next fetchData can cancel it before starting a new one.
     */
    private var fetchJob: Job? = null

    fun fetchData(gtin: String) {
        // Loading is set before the old job is cancelled, and that job is then cancelled, so a
        // late result for an earlier GTIN cannot replace the new request's state.
        productsState.getAndUpdate { Resource.Loading }
        fetchJob?.cancel()
        fetchJob =
            viewModelScope.launch {
                // The alternatives are those of the selected store service; without one, the sheet fails.
                val facilityServiceId = getServiceSelectionUseCase().getOrNull()?.storeService?.facilityServiceId
                    ?: return@launch productsState.update { Resource.Error(RequireServiceSelectionThrowable.INSTANCE) }
                // Every emission goes through ProductsStateCollector, and collection lasts until
                // the flow completes or fetchJob is cancelled.
                getAntiInflationProductsFlowUseCase(GetConsolidatedAlternativeProductsFlowUseCase.Param(Gtin(gtin), facilityServiceId)).collect(
                    ProductsStateCollector(
                        model = this@AlternativeProductsBottomSheetViewModel,
                    ),
                )
            }
    }

    fun observeState(): StateFlow<Resource<List<PlpItemData>>> = productsState.asStateFlow()

    fun observeEvents(): Flow<AlternativeProductsEvent> = eventFlow

    /**
     * Errors are sent as events rather than stored in productsState, so they do not replace the
     * product list shown to the user.
     */
    private suspend fun emitError(exception: Throwable) {
        eventChannel.send(AlternativeProductsEvent.OnUpdateError(exception))
    }

    private suspend fun handleBasketThrowableListMessage(
        result: Basket,
        productId: OfferIdentifier,
    ) {
        // Each throwable that getOfferErrors returns for this offer becomes its own event; a null
        // result sends nothing.
        result.getOfferErrors(productId, 1)?.forEach { error ->
            emitError(error)
        }
    }

    /**
     * Does nothing when the product has no displayed offer.
     */
    fun onAddToCartPressed(product: ProductPlp) {
        product.getOfferDisplayed()?.let { offer ->
            viewModelScope.launch {
                val basketResult = updateBasketContentUseCase(offer.toBasketRequest())
                // A failed call emits its exception. A successful call can still emit events when
                // the returned basket holds errors for this offer.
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
        // The flag chooses add or remove, and both are keyed only by the product's GTIN.
        viewModelScope.launch {
            if (addToFavorites) {
                addProductToShoppingListUseCase(ShoppingListParam(product.gtin))
            } else {
                removeProductFromShoppingListUseCase(ShoppingListParam(product.gtin))
            }
        }
    }

    // A cleared request sends a quantity of 0 instead of the offer's quantity.
    private fun Offer.toBasketRequest(clearQuantity: Boolean = false): AddOfferToBasket.Params {
        // For an offer with quantity 3, the default gives Params(identifier, 3, true), and
        // clearQuantity = true gives Params(identifier, 0, true).
        val quantity = if (clearQuantity) 0 else this.quantity
        return AddOfferToBasket.Params(identifier, quantity, true)
    }

    /**
     * Nested rather than inner, so it reaches the outer class's private productsState through the
     * model reference.
     */
    private class ProductsStateCollector(
        private val model: AlternativeProductsBottomSheetViewModel,
    ) : FlowCollector<Result<List<PlpItemData>>> {
        override suspend fun emit(value: Result<List<PlpItemData>>) {
            // A failed emission becomes Error, and a later successful one overwrites it with
            // Success, so the state always shows the most recent emission.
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
