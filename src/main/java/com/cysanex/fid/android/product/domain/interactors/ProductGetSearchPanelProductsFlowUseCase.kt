/*
 * Builds a live flow of search-panel product items for one GTIN at a facility. invoke requests
 * that GTIN's products, trims them to available ones, and passes the resulting flow to
 * getConsolidatedFlow. There it is combined with the shopping list, basket list and syncing-GTIN
 * flows, so a change in any of them re-maps the list through toPlpProduct. Failed results pass
 * through as failures with their original exception.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import app.favorite.model.ShoppingList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.plp.model.PlpItemData
import productmapping.findBestOffer
import productmapping.toPlpProduct
import productrepository.ProductSubstitutionRepository
import shoppinglist.ObserveShoppingListUseCase
import app.basket2.GtinServiceUseCase

class ProductGetSearchPanelProductsFlowUseCase @Inject constructor(
    private val productPlpRepository: ProductSubstitutionRepository,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val observeListBasketUseCase: ObserveBasketListUseCase,
    private val observeSyncingInBasketUseCase: ObserveBasketGtinsUseCase,
) : GtinServiceUseCase {

    companion object {
        /**
         * Caps the items kept per emission: for example, 15 available products yield the first 10
         * in repository order.
         */
        private const val DEFAULT_MAX_PRODUCTS_NUMBER = 10
    }

    private suspend fun getConsolidatedFlow(
        products: Flow<Result<List<ProductPlp>>>,
    ): Flow<Result<List<PlpItemData>>> {
        // combine emits nothing until all four flows have emitted once, then re-runs mapProducts
        // with each flow's latest value whenever any of them emits.
        return combine(
            products,
            observeShoppingListUseCase.invoke(),
            observeListBasketUseCase.invoke(),
            observeSyncingInBasketUseCase.invoke(),
        ) { list, shoppingList, listBasket, syncingInBasket ->
            mapProducts(list, shoppingList, listBasket, syncingInBasket)
        }
    }

    private fun mapProducts(
        planogramResult: Result<List<ProductPlp>>,
        shoppingList: ShoppingList?,
        listBasket: List<Basket>?,
        syncingInBasket: Set<Gtin>,
    ): Result<List<PlpItemData>> {
        return if (planogramResult.isSuccess) {
            val products = planogramResult.getOrThrow().map {
                it.toPlpProduct(
                    shoppingList = shoppingList,
                    basketGtins = syncingInBasket,
                    listBasket = listBasket,
                )
            }
            Result.success(products)
        } else {
            // On failure exceptionOrNull is non-null, so the !! does not throw and the original
            // exception is kept.
            Result.failure(planogramResult.exceptionOrNull()!!)
        }
    }

    override suspend operator fun invoke(param: GtinServiceUseCase.Param): Flow<Result<List<PlpItemData>>> {

        // The list holds only the single GTIN from param.
        val products = productPlpRepository.getProducts(
            listOf(param.gtinValue),
            facilityId = param.facilityId,
        )

        // Keeps the available products of the first entry, up to the maximum count
        val filteredList = products.map {
            if (it.isSuccess) {
                val stores = it.getOrNull()
                // A null or empty result map gives an empty list, so a success with no items is
                // emitted rather than a failure.
                val storeProducts = stores?.entries?.firstOrNull()?.value ?: listOf()
                val availableProducts = storeProducts.filter {
                    // A product whose findBestOffer returns null fails this check and is dropped.
                    it.findBestOffer()?.availability == OfferAvailability.AVAILABLE
                }.take(DEFAULT_MAX_PRODUCTS_NUMBER)
                Result.success(availableProducts)
            } else {
                Result.failure(it.exceptionOrNull()!!)
            }
        }
        return getConsolidatedFlow(filteredList)
    }
}
