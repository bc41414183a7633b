package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import app.favorite.model.ShoppingList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import offer.toPlpProduct
import app.plp.model.PlpItemData
import app.flow.FlowProducer
import app.basket2.GtinDetailUseCase
import app.basket2.StoreProductUseCase

class ProductGetConsolidatedProductFlowUseCase @Inject constructor(
    private val getProductFlowUseCase: StoreProductUseCase,
    private val observeShoppingListUseCase: FlowProducer,
    private val observeListBasketUseCase: ObserveBasketListUseCase,
    private val observeSyncingInBasketUseCase: ObserveBasketGtinsUseCase,
) : GtinDetailUseCase {

    override suspend operator fun invoke(params: StoreProductUseCase.Param): Flow<Result<PlpItemData>> =
        getConsolidatedFlow(getProductFlowUseCase(params))

    /**
     * combine waits until all four flows have emitted once, then re-emits with the latest values
     * whenever any of them emits; one silent source holds back every result.
     */
    private suspend fun getConsolidatedFlow(
        productFlow: Flow<Result<ProductPlp>>,
    ): Flow<Result<PlpItemData>> =
        combine(
            productFlow,
            observeShoppingListUseCase(),
            observeListBasketUseCase(),
            observeSyncingInBasketUseCase(),
        ) { product, shoppingList, basket, gtins ->
            toConsolidatedResult(product, shoppingList, basket, gtins)
        }

    /**
     * A failed product result is passed on with the same exception, and the other three values are
     * ignored. A null shopping list or basket goes to toPlpProduct as is.
     */
    private fun toConsolidatedResult(
        product: Result<ProductPlp>,
        shoppingList: ShoppingList?,
        basket: List<Basket>?,
        gtins: Set<Gtin>,
    ): Result<PlpItemData> = product.fold(
        onSuccess = {
            Result.success(
                it.toPlpProduct(
                    favoriteState = shoppingList,
                    syncedBasketGtins = gtins,
                    basket = basket,
                ),
            )
        },
        onFailure = {
            Result.failure(it)
        },
    )
}
