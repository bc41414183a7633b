package com.cysanex.fid.android.product.domain.interactors

import ads.OneAdItemsUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.utilities.OneAdItem
import com.cysanex.fid.android.domain.utilities.OneAdItemsConsolidated
import com.cysanex.fid.android.domain.utilities.consolidate
import app.favorite.model.ShoppingList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import app.performance.LogicPerformanceTrace
import shoppinglist.ShoppingListFlowUseCase
import sponsored.ProductOneAdItemsFlowUseCase

class ProductGetOneAdItemsConsolidatedFlowUseCase @Inject constructor(
    private val getSponsoredItemsSourceUseCase: ProductOneAdItemsFlowUseCase,
    private val observeShoppingListUseCase: ShoppingListFlowUseCase,
    private val observeBasketUseCase: ObserveCurrentBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveBasketGtinsUseCase,
    private val performance: LogicPerformanceTrace
) : OneAdItemsUseCase {

    override suspend fun invoke(param: OneAdItemsUseCase.Param): Flow<Result<List<OneAdItemsConsolidated>>> {
        // The trace starts when invoke is called, not when the flow is collected. Every combined
        // emission calls stop, so later basket or list changes stop it again with no new start.
        performance.start(tag = "get_one_ad_products")
        val oneAdItemsFlow = getOneAdItemsFlow(param)
        val shoppingListFlow = observeShoppingListUseCase()
        val basketFlow = observeBasketUseCase()
        val gtinsFlow = observeSyncingInBasketUseCase()

        // Nothing is emitted until all four flows have emitted at least once. After that, any
        // basket, list or GTIN change re-runs consolidation with the latest ad result.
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
        oneAdItemsFlow: Result<List<OneAdItem>>,
        shoppingListFlow: ShoppingList?,
        basketFlow: Basket?,
        gtinsLoadedInSaveCart: Set<Gtin>
    ): Result<List<OneAdItemsConsolidated>> {
        // A failure passes through unchanged, and consolidation runs only on success.
        return oneAdItemsFlow.map {
            it.map { oneAdItem ->
                oneAdItem.consolidate(
                    shoppingList = shoppingListFlow,
                    basket = basketFlow,
                    gtinsLoadedInSaveCart = gtinsLoadedInSaveCart
                )
            }
        }.also {
            performance.stop()
        }
    }

    /**
     * The sponsored source is queried once per collection. Exactly one success or one failure is
     * emitted, then the flow completes.
     */
    private suspend fun getOneAdItemsFlow(param: OneAdItemsUseCase.Param): Flow<Result<List<OneAdItem>>> = flow {
        val result = getSponsoredItemsSourceUseCase.invoke(ProductOneAdItemsFlowUseCase.Param(param.criteria))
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
