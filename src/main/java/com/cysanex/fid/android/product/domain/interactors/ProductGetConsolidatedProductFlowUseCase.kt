/*
 * Turns a product result stream into a stream of list item data kept in step with the shopping
 * list, the baskets and the set of GTINs currently syncing in the basket. invoke fetches the
 * product flow for the given params, and getConsolidatedFlow combines it with the three
 * observation flows. toConsolidatedResult then folds each combined set of values into a success or
 * a failure.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetConsolidatedProductFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductFlowUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.product.presentation.models.extensions.consolidateProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ProductGetConsolidatedProductFlowUseCase @Inject constructor(
    private val getProductFlowUseCase: GetProductFlowUseCase,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val observeListBasketUseCase: ObserveListBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase,
) : GetConsolidatedProductFlowUseCase {

    /**
     * Only the product source depends on params; the shopping list, basket and syncing streams are
     * observed the same way for every call.
     */
    override suspend operator fun invoke(params: GetProductFlowUseCase.Param): Flow<Result<PlpItemData>> =
        getConsolidatedFlow(getProductFlowUseCase(params))

    /**
     * combine emits nothing until all four flows have emitted at least once. After that, a new
     * value from any one source re-runs consolidation with the latest values of the other three.
     * For example, a basket update re-emits the current product with the new basket.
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
     * ignored. A null shopping list or basket goes to consolidateProduct as is.
     */
    private fun toConsolidatedResult(
        product: Result<ProductPlp>,
        shoppingList: ShoppingList?,
        basket: List<Basket>?,
        gtins: Set<Gtin>,
    ): Result<PlpItemData> = product.fold(
        onSuccess = {
            Result.success(
                it.consolidateProduct(
                    shoppingList = shoppingList,
                    syncingInBasket = gtins,
                    baskets = basket,
                ),
            )
        },
        onFailure = {
            Result.failure(it)
        },
    )
}
