package com.cysanex.fid.android.product.domain.interactors

import alternatives.AlternativeProductsRepository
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
import app.basket2.OfferListUseCase
import app.plp.model.PlpItemData
import shoppinglist.ObserveShoppingListUseCase

class ProductGetConsolidatedAlternativeProductsFlowUseCase @Inject constructor(
    private val alternativeProductsRepository: AlternativeProductsRepository,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val observeListBasketUseCase: ObserveBasketListUseCase,
    private val observeSyncingInBasketUseCase: ObserveBasketGtinsUseCase
) : OfferListUseCase {

    /**
     * combine emits nothing until each of the four flows has emitted once. After that it re-emits
     * on any change, so basket or shopping-list updates refresh the products without fetching
     * alternatives again.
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

    override suspend fun invoke(param: OfferListUseCase.Param) =
        getConsolidatedFlow(
            alternativeProductsRepository.getAlternativeProducts(
                param.gtinValue,
                param.facilityId
            )
        )

    private fun consolidateProducts(
        products: Result<List<ProductPlp>>,
        shoppingList: ShoppingList,
        basketList: List<Basket>,
        syncingInBasket: Set<Gtin>
    ): Result<List<PlpItemData>> {
        return if (products.isSuccess) {
            // Each product is rebuilt against the latest shopping list, basket and syncing GTINs.
            // An empty product list gives an empty success.
            Result.success(
                products.getOrThrow().map { product ->
                    product.toPlpProduct(
                        shoppingList = shoppingList,
                        syncingBasketList = syncingInBasket,
                        basketList = basketList
                    )
                }
            )
        } else {
            // A failed Result always holds an exception, so the original error is passed on
            // unchanged and no mapping is attempted.
            Result.failure(products.exceptionOrNull()!!)
        }
    }
}
