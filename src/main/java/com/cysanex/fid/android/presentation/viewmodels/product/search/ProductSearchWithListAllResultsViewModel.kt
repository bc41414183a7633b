/*
 * A view model that turns a restored map of search results into a list of offer products and
 * passes the user's offer actions to a shared offer and basket controller. On a Restore intent it
 * reads the map from the bundle and flattens its reference lists. It then loads offers through a
 * use case, hands them to the controller and refreshes the offer list. An empty map or a failed
 * load falls back to the frequent purchases builder type. Errors and UI events from the controller
 * are passed on as one-off events for as long as the view model lives.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController
import com.cysanex.fid.android.domain.interactors.product.search.LoadSearchWithListAllResultsUseCase
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.utils.collectStateEvent
import contract.ProductSearchContract.ProductSearchEvent
import contract.ProductSearchContract.ProductSearchIntent
import contract.ProductSearchContract.ProductSearchState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import mappers.toDomains
import mappers.toModels
import remoteconfig.CheckRemoteConfigUseCase

@HiltViewModel
class ProductSearchWithListAllResultsViewModel @Inject constructor(
    private val offerListAndBasketController: OfferListAndBasketController,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val loadSearchWithListAllResultsUseCase: LoadSearchWithListAllResultsUseCase,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
) : BaseMVIViewModel<ProductSearchState, ProductSearchIntent>(
        ProductSearchState(),
    ) {
    /**
     * Holds the last restored map across Restore intents, so a bundle without the key reuses the
     * previous map instead of clearing it.
     */
    private var searchResultMap: HashMap<String, List<String>> = hashMapOf()

    init {
        // Both collectors start at construction and run in viewModelScope, so they end when the
        // view model is cleared; separate launches keep one suspended collector from blocking the
        // other.
        viewModelScope.launch {
            offerListAndBasketController.errors.collect {
                emitEvent(ProductSearchEvent.ErrorEvent(it))
            }
        }
        viewModelScope.launch {
            offerListAndBasketController.uiEvents.collectStateEvent { event ->
                emitEvent(event)
            }
        }
    }

    private suspend fun restoreSearchResults(args: Bundle?) {
        // The cast cannot check the map's generic types; a null bundle, a missing key or a value
        // that is not a HashMap gives null and leaves the stored map as it was.
        val restoredMap = args?.getSerializable("SEARCH_WITH_LIST_RESULT") as? HashMap<String, List<String>>
        if (restoredMap != null) {
            searchResultMap = restoredMap
        }
        loadProductsWithSearchResultMap()
    }

    private suspend fun loadProductsWithSearchResultMap() {
        // Nothing to search for: fall back to the empty frequent purchases state
        if (searchResultMap.isEmpty()) {
            // An empty map gives an empty recommended list, while a failed load below sets it to
            // null; both paths hide the empty state.
            publishState(
                currentState.copy(
                    basketBuilderType = BasketBuilderType.FREQUENT_PURCHASES,
                    recommendedProducts = emptyList(),
                    offerProducts = null,
                    showEmptyState = false,
                ),
            )
            return
        }
        publishState(currentState.copy(isLoading = true, error = null))

        // Example: {"milk": ["a", ""], "bread": ["b"]} becomes ["a", "b"]; empty references are
        // dropped, and a reference listed under two keys stays twice.
        val products = searchResultMap.values.flatten().filter { it.isNotEmpty() }.toList()

        val params =
            LoadSearchWithListAllResultsUseCase.Params(
                productReferences = products,
                hasLoyaltyCard = loyaltyPreferencesStorage.hasLoyaltyCard(),
                requestType = RequestType.ONLINE,
            )

        loadSearchWithListAllResultsUseCase(params)
            .fold(
                onSuccess = { offers ->
                    offerListAndBasketController.loadOfferProducts(
                        offers
                            .toDomains()
                            .toModels(),
                    )
                    publishState(currentState.copy(isLoading = false))
                    refreshOffers()
                },
                onFailure = { throwable ->
                    publishState(
                        currentState.copy(
                            isLoading = false,
                            basketBuilderType = BasketBuilderType.FREQUENT_PURCHASES,
                            recommendedProducts = null,
                            offerProducts = null,
                            showEmptyState = false,
                            error = throwable,
                        ),
                    )
                },
            )
    }

    /**
     * Does nothing while a load is in progress; the success path clears isLoading just before
     * calling this, so the refresh runs after a successful load.
     */
    private suspend fun refreshOffers() {
        if (currentState.isLoading) return
        offerListAndBasketController.refreshOfferList()
    }

    override suspend fun processIntent(intent: ProductSearchIntent) {
        when (intent) {
            is ProductSearchIntent.SelectOffer -> offerListAndBasketController.selectOffer(intent.offerId, intent.quantity)
            is ProductSearchIntent.AddOffer -> offerListAndBasketController.loadOffers(intent.offers, true, showLoader = true)
            is ProductSearchIntent.Restore -> {
                when {
                    // A Restore during a load is ignored; if products are already shown only the
                    // offer list is refreshed, otherwise the map is restored and loaded again.
                    currentState.isLoading -> return
                    currentState.recommendedProducts?.isNotEmpty() == true -> refreshOffers()
                    else -> restoreSearchResults(intent.bundle)
                }
            }
            is ProductSearchIntent.RemoveOffer -> offerListAndBasketController.removeOffer(intent.offerId)
            is ProductSearchIntent.CheckOffer -> offerListAndBasketController.checkOffer(intent.offerId)
            is ProductSearchIntent.Clear -> offerListAndBasketController.updateBasket(intent.basket)
            is ProductSearchIntent.ProductClicked -> {
                // A missing product or a null favorite flag counts as not favorite.
                val isFavorite = intent.offer.product?.isFavorite ?: false
                emitEvent(ProductSearchEvent.ProductSelectedEvent(intent.offer, isFavorite))
            }
        }
    }
}
