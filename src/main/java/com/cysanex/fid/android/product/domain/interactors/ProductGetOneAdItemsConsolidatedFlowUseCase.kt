/*
 * Builds a stream of sponsored product items, each enriched with the user's shopping list, the
 * basket and the set of GTINs currently syncing into the basket. invoke starts a performance
 * trace, gets four flows and merges them with combine, which calls consolidateResults with the
 * latest value of each. Consolidation maps every item through toConsolidated and then stops the
 * trace.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetSponsoredItemsSourceUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.utilities.OneAdItems
import com.cysanex.fid.android.domain.utilities.OneAdItemsConsolidated
import com.cysanex.fid.android.domain.utilities.toConsolidated
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class ProductGetOneAdItemsConsolidatedFlowUseCase @Inject constructor(
    private val getSponsoredItemsSourceUseCase: GetSponsoredItemsSourceUseCase,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val observeBasketUseCase: ObserveBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase,
    private val performance: LogicPerformance
) : GetOneAdItemsConsolidatedFlowUseCase {

    /**
     * combine emits nothing until all four flows have emitted once. Each later shopping-list,
     * basket or syncing update reruns consolidation with the last sponsored result, and each run
     * calls stopTrace.
     */
    override suspend fun invoke(param: GetOneAdItemsConsolidatedFlowUseCase.Param): Flow<Result<List<OneAdItemsConsolidated>>> {
        performance.startTrace("get_one_ad_products")
        val oneAdItemsFlow = getOneAdItemsFlow(param)
        val shoppingListFlow = observeShoppingListUseCase()
        val basketFlow = observeBasketUseCase()
        val gtinsFlow = observeSyncingInBasketUseCase()

        return combine(
            oneAdItemsFlow,
            shoppingListFlow,
            basketFlow,
            gtinsFlow,
            ::consolidateResults
        )
    }

    // Stops the performance trace once the items have been consolidated (or the failure passed on).
    private fun consolidateResults(
        oneAdItemsFlow: Result<List<OneAdItems>>,
        shoppingListFlow: ShoppingList?,
        basketFlow: Basket?,
        gtinsLoadedInSaveCart: Set<Gtin>
    ): Result<List<OneAdItemsConsolidated>> {
        // Result.map leaves a failure untouched, so a fetch error reaches the caller as is. Every
        // item gets the same shopping list, basket and GTIN set, and a null list or basket is
        // passed on unchanged.
        return oneAdItemsFlow.map {
            it.map { oneAdItem ->
                oneAdItem.toConsolidated(
                    shoppingList = shoppingListFlow,
                    basket = basketFlow,
                    syncingInBasket = gtinsLoadedInSaveCart
                )
            }
        }.also {
            performance.stopTrace()
        }
    }

    /**
     * This is a cold flow, so the fetch runs on each collection. It emits one value and completes,
     * and combine keeps that last value.
     */
    private suspend fun getOneAdItemsFlow(param: GetOneAdItemsConsolidatedFlowUseCase.Param): Flow<Result<List<OneAdItems>>> = flow {
        val result = getSponsoredItemsSourceUseCase.invoke(GetSponsoredItemsSourceUseCase.Params(param.oneAdItemsUseCaseParam))
        // Exactly one of the two checks holds, so the result is re-emitted once, either as its
        // value or as its exception.
        if (result.isSuccess) {
            emit(Result.success(result.getOrThrow()))
        }
        if (result.isFailure) {
            result.exceptionOrNull()?.let { exception ->
                emit(Result.failure(exception))
            }
        }
    }
}
