/*
 * Drives a recommended-products screen by loading products grouped by keyword into one state flow,
 * along with the keywords that matched nothing. Basket clicks call the basket use case, and any
 * failure is pushed as a one-off action through a buffered channel. Each fetch sets the state to
 * loading and cancels the previous collection, so only the latest keyword list reaches the state.
 * On success the missing keywords are replaced before the products are shown. On failure the old
 * keywords stay and only the state becomes an error.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct

import resource.Resource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.product.GetRecommendedProductsFlowUseCase
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import com.cysanex.fid.android.product.presentation.ui.list.recommendationlist.UpdateState
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class RecommendedProductsViewModel @Inject constructor(
    private val updateBasketContentUseCase: UpdateBasketContentUseCase,
    private val analytics: RecommendedProductAnalytics,
    private val recommendedProductsGetConsolidateFlowUseCase: GetRecommendedProductsFlowUseCase,
    private val basketErrorDelegate: BasketErrorDelegate,
) : ViewModel() {

    /**
     * Each element read through receiveAsFlow goes to a single collector, so every failure event
     * is handled once rather than replayed like state.
     */
    private val actionChannel = Channel<UpdateState>(Channel.BUFFERED)
    private val actionFlow = actionChannel.receiveAsFlow()

    private var fetchJob: Job? = null

    private val mutableState = MutableStateFlow(RecommendedProductsUiState())
    /**
     * Eager sharing starts from the current mutable value and exposes a read-only view of it.
     */
    private val uiState = mutableState.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        mutableState.value
    )

    fun getActions(): Flow<UpdateState> = actionFlow
    fun getUiState(): StateFlow<RecommendedProductsUiState> = uiState

    fun fetchSuggestedProduct(listKeyWord: List<String>?) {

        updateState(Resource.Loading)

        // Cancelling first keeps a slower earlier request from overwriting results for the newer
        // keyword list.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Collection continues for every emission of the use case flow, so each one refreshes
            // both keywords and products until the next fetch cancels it.
            recommendedProductsGetConsolidateFlowUseCase(GetRecommendedProductsFlowUseCase.Param(listKeyWord)).collect { response ->
                response.fold(
                    onSuccess = { data ->
                        updateMissingKeywords(listKeyWord.orEmpty().toSet(), data)
                        showLoadedProducts(data)
                    },
                    onFailure = { error ->
                        showError(error)
                    }
                )
            }
        }
    }

    // Keeps the keywords that have no entry in the result, matched lower-cased and trimmed
    private fun updateMissingKeywords(keywords: Set<String>, products: Map<String, List<PlpItemData>>) {
        // Example: keywords {"Milk ", "bread"} with result keys {"milk"} leave {"bread"}, kept as
        // written. A null keyword list empties the missing keywords.
        updateKeywords(
            keywords.filter { keyword -> !products.containsKey(keyword.lowercase(Locale.ROOT).trim()) }.toSet()
        )
    }


    /**
     * Without a displayed offer the click is ignored; otherwise the offer GTIN is sent with the
     * given quantity and only failures produce an action.
     */
    fun onQuantityClick(quantity: Int, product: ProductPlp) {
        val offer = product.getOfferDisplayed()
        if (offer == null) {
            return
        }

        viewModelScope.launch {
            updateBasketContentUseCase(
                UpdateBasketContentUseCase.Params(
                    offer.id.gtin.value,
                    quantity
                )
            ).onSuccess {
                // No action needed on success
            }.onFailure {
                handleUpdateFailureOrWarning(it)
            }
        }
    }
    /**
     * Adds the offer's minimum purchase quantity rather than a chosen amount.
     */
    fun onAddToCartClick(index: Int, product: PlpItemData) {
        val offer = product.productPlp.getOfferDisplayed()
        if (offer == null) {
            return
        }

        viewModelScope.launch {
            updateBasketContentUseCase(
                UpdateBasketContentUseCase.Params(
                    offer.id.gtin.value,
                    offer.purchasingMin
                )
            ).onFailure {
                handleUpdateFailureOrWarning(it)
            }

            // Runs after the basket call returns, whether it failed or not; the position is
            // 1-based, so index 0 is reported as 1.
            analytics.trackProductAdd(product.productPlp, product.quantity, index + 1)
        }
    }



    private fun updateState(state: Resource<Map<String, List<PlpItemData>>>) {
        mutableState.update { current ->
            current.copy(state = state)
        }
    }
    /**
     * Sending in its own coroutine means the caller never waits if the channel buffer is full.
     */
    private fun handleUpdateFailureOrWarning(throwable: Throwable) {
        viewModelScope.launch {
            actionChannel.send(UpdateState.UpdateError(throwable))
        }

    }
    private fun showError(throwable: Throwable) {
        updateState(Resource.Error(throwable))
    }

    private fun showLoadedProducts(products: Map<String, List<PlpItemData>>) {
        mutableState.update { current ->
            current.copy(
                state = Resource.Success(products)
            )
        }
    }

    /**
     * Public, so callers can overwrite missing keywords directly without touching the loading
     * state.
     */
    fun updateKeywords(keywords: Set<String>) {
        mutableState.update {
            it.copy(missingKeywords = keywords)
        }
    }
}
