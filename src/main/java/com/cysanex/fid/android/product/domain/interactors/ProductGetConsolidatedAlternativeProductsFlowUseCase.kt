/*
 * Builds a live stream of alternative products for one GTIN and facility service, with each
 * product enriched by the current shopping list, basket contents and the set of GTINs still
 * syncing into the basket. The repository flow is combined with three observer flows, so a change
 * in any source emits the whole consolidated list again. A repository failure passes through as a
 * failed Result instead of being thrown.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetConsolidatedAlternativeProductsFlowUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.product.domain.repositories.AlternativeProductsRepository
import com.cysanex.fid.android.product.presentation.models.extensions.consolidateProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ProductGetConsolidatedAlternativeProductsFlowUseCase @Inject constructor(
    private val alternativeProductsRepository: AlternativeProductsRepository,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val observeListBasketUseCase: ObserveListBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase
) : GetConsolidatedAlternativeProductsFlowUseCase {

    /**
     * combine emits nothing until all four flows have emitted at least once, then reruns the
     * lambda with the latest value of each whenever any one of them emits.
     */
    private suspend fun getConsolidatedFlow(productsFlow: Flow<Result<List<ProductPlp>>>) =
        combine(
            productsFlow,
            observeShoppingListUseCase(),
            observeListBasketUseCase(),
            observeSyncingInBasketUseCase()
        ) {
                products: Result<List<ProductPlp>>,
                shoppingList: ShoppingList,
                basketItemList: List<Basket>,
                syncingInBasket,
            ->
            consolidateProducts(products, shoppingList, basketItemList, syncingInBasket)
        }

    /**
     * The GTIN wrapper is unwrapped to its raw value for the repository call.
     */
    override suspend fun invoke(param: GetConsolidatedAlternativeProductsFlowUseCase.Param) =
        getConsolidatedFlow(
            alternativeProductsRepository.getAlternativeProductsFlow(
                param.gtin.value,
                param.facilityServiceId
            )
        )

    private fun consolidateProducts(
        products: Result<List<ProductPlp>>,
        shoppingList: ShoppingList,
        basketList: List<Basket>,
        syncingInBasket: Set<Gtin>
    ): Result<List<PlpItemData>> {
        // On success each ProductPlp maps one-to-one to a PlpItemData, keeping order and size; an
        // empty product list gives an empty successful list.
        return if (products.isSuccess) {
            Result.success(
                products.getOrThrow().map { product ->
                    product.consolidateProduct(
                        shoppingList = shoppingList,
                        syncingInBasket = syncingInBasket,
                        baskets = basketList
                    )
                }
            )
        } else {
            // A failed Result always carries an exception, so the non-null assertion holds; the
            // failure is rewrapped because the success type changes from ProductPlp to
            // PlpItemData.
            Result.failure(products.exceptionOrNull()!!)
        }
    }
}
