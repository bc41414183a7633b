/*
 * Builds search suggestions for a text query and keeps each suggested product's basket,
 * shopping-list and syncing state current. It resolves the current service selection into store
 * and service ids, runs one suggestion search, then combines that single result with three live
 * observation flows. If the service selection fails, it returns a one-element failure flow and no
 * search is made.
 */
package com.cysanex.fid.android.domain.interactors.product.search

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.SearchProductSuggestionsUseCase
import com.cysanex.fid.android.presentation.models.SuggestionListModel
import com.cysanex.fid.android.shared.extension.resolveServiceId
import com.cysanex.fid.android.shared.extension.resolveStoreId
import com.cysanex.fid.android.shared.products.extensions.getDiscountAmount
import com.cysanex.fid.android.shared.products.extensions.getLoyaltyAmount
import com.cysanex.fid.android.shared.products.extensions.getMaxSellingQuantity
import com.cysanex.fid.android.shared.products.extensions.getQuantityInListBasket
import com.cysanex.fid.android.shared.products.extensions.isInMixedPromotion
import com.cysanex.fid.android.shared.products.extensions.isInShoppingList
import com.cysanex.fid.android.shared.products.extensions.isSyncingInBasket
import com.cysanex.fid.android.shared.products.extensions.isSyncingInShoppingList
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import search.SearchSuggestionData

class GetProductSearchSuggestionsUseCase @Inject constructor(
    private val productSearchSuggestionUseCase: SearchProductSuggestionsUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val observeListBasketUseCase: ObserveListBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase
) : GetProductSearchSuggestionsConsolidatedFlowUseCase {
    /**
     * The search call runs here, once per invoke, and flowOf wraps its result. The returned flow
     * never repeats the search; only changes in the observed list, basket and syncing flows cause
     * new emissions.
     */
    override suspend fun invoke(param: GetProductSearchSuggestionsConsolidatedFlowUseCase.Param): Flow<Result<SuggestionListModel>> =
        getServiceSelectionUseCase().fold(
            onSuccess = { serviceSelection ->
                val params = SearchProductSuggestionsUseCase.SearchParams(
                    text = param.searchTerms,
                    store = serviceSelection.resolveStoreId(),
                    storeService = serviceSelection.resolveServiceId()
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
        // combine emits nothing until each of the four sources has produced at least one value, so
        // a source that never emits holds back the suggestions entirely.
        val flowShoppingList = observeShoppingListUseCase()
        val flowBasketList = observeListBasketUseCase()
        val observeSyncingInBasket = observeSyncingInBasketUseCase()
        // For example, after the single search value, a basket update followed by a shopping-list
        // update gives two more emissions, each remapping the same products against the latest
        // states.
        return combine(
            flowResult, flowShoppingList, flowBasketList, observeSyncingInBasket
        ) { result, currentShoppingList, basketList, syncingInBasket ->
            result.map { searchData ->
                val products = searchData.productSuggestion?.map {
                    // Quantity, max quantity, mixed-promotion flag and price amounts come from the
                    // latest basket list. Membership and its syncing flag come from the shopping
                    // list, and only isSyncingInBasket uses the basket syncing state.
                    PlpItemData(
                        productPlp = it,
                        quantity = it.getQuantityInListBasket(basketList),
                        maxQuantity = it.getMaxSellingQuantity(basketList),
                        isInShoppingList = it.isInShoppingList(currentShoppingList),
                        isSyncingInShoppingList = it.isSyncingInShoppingList(currentShoppingList),
                        isSyncingInBasket = it.isSyncingInBasket(syncingInBasket),
                        isInMixedPromotion = it.isInMixedPromotion(basketList),
                        priceDiscountAmount = it.getDiscountAmount(basketList),
                        priceLoyaltyAmount = it.getLoyaltyAmount(basketList),
                    )
                }
                // A failed search result skips this block and passes through as a failure. A null
                // productSuggestion arrives here as null products rather than an empty list.
                toSearchSuggestion(searchData, products)
            }
        }
    }
}
