package com.cysanex.fid.android.domain.interactors.product.search

import app.flow.FlowProducer
import app.offer.extensions.toPlpProduct
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase
import com.cysanex.fid.android.domain.interactors.product.SearchProductSuggestionsUseCase
import com.cysanex.fid.android.presentation.models.SuggestionListModel
import com.cysanex.fid.android.shared.extension.resolveServiceId
import com.cysanex.fid.android.shared.extension.resolveStoreId
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import search.SearchSuggestionData

/**
 * Product suggestions for the selected store and service, kept in step with shopping list and
 * basket state.
 */
class GetProductSearchSuggestionsUseCase @Inject constructor(
    private val productSearchSuggestionUseCase: SearchProductSuggestionsUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val observeShoppingListUseCase: FlowProducer,
    private val observeListBasketUseCase: ObserveBasketListUseCase,
    private val observeSyncingInBasketUseCase: ObserveBasketGtinsUseCase
) : SearchSuggestionsSource {
    /**
     * The search runs once per call, before the returned flow is collected. A failed service
     * selection yields a one-item flow carrying that failure, and no search is made.
     */
    override suspend fun invoke(param: SearchSuggestionsSource.SearchParam): Flow<Result<SuggestionListModel>> =
        getServiceSelectionUseCase().fold(
            onSuccess = { serviceSelection ->
                val params = SearchProductSuggestionsUseCase.SearchParams(
                    terms = param.terms,
                    storeId = serviceSelection.resolveStoreId(),
                    serviceId = serviceSelection.resolveServiceId()
                )
                getConsolidatedFlow(flowOf(productSearchSuggestionUseCase(params)))
            },
            onFailure = { exception ->
                flowOf(Result.failure(exception))
            }
        )

    // Enriches the suggested products with shopping list, basket and syncing state.
    private suspend fun getConsolidatedFlow(
        flowResult: Flow<Result<SearchSuggestionData>>
    ): Flow<Result<SuggestionListModel>> {
        val flowShoppingList = observeShoppingListUseCase()
        val flowBasketList = observeListBasketUseCase()
        val observeSyncingInBasket = observeSyncingInBasketUseCase()
        // combine emits nothing until all four flows have emitted once. It then re-emits on every
        // shopping list, basket or syncing change, reusing the one search result.
        return combine(
            flowResult, flowShoppingList, flowBasketList, observeSyncingInBasket
        ) { result, currentShoppingList, basketList, syncingInBasket ->
            result.map { searchData ->
                val products = searchData.productSuggestionList?.map {
                    it.toPlpProduct(
                        shoppingList = currentShoppingList,
                        deletingInBasket = syncingInBasket,
                        basketList = basketList
                    )
                }
                // A failed search result passes through map unchanged. A null suggestion list
                // gives null products, not an empty list.
                searchData.toSearchSuggestion(products = products)
            }
        }
    }
}
