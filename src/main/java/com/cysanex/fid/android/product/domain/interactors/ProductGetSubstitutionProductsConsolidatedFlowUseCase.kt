/*
 * Turns a list of unavailable products into a live map from each product to its available
 * substitutes, ready for display. invoke asks the repository for substitutes by product id and
 * keeps at most ten per product whose best offer is available. getConsolidatedFlow joins that
 * stream with the shopping list, basket list and syncing-GTIN streams. Each emission rebuilds the
 * whole map in buildSubstitutionMap, and a repository failure passes through as a failed Result.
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import offer.findBestOffer
import offer.toPlpProduct
import app.plp.model.PlpItemData
import repository.ProductSubstitutionRepository
import shoppinglist.ObserveShoppingListUseCase
import app.basket2.UnavailableProductsQuery

class ProductGetSubstitutionProductsConsolidatedFlowUseCase @Inject constructor(
    private val productPlpRepository: ProductSubstitutionRepository,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val observeListBasketUseCase: ObserveBasketListUseCase,
    private val observeSyncingInBasketUseCase: ObserveBasketGtinsUseCase,
) : UnavailableProductsQuery<PlpItemData> {

    /**
     * combine emits nothing until all four flows have produced a value. After that, a change in
     * any one source, such as a basket update, rebuilds the map from the latest values of all four
     * without fetching substitutes again.
     */
    private suspend fun getConsolidatedFlow(
        unavailableProductList: List<PlpItemData>,
        productPlpFlow: Flow<Result<Map<Gtin, List<ProductPlp>>>>,
    ): Flow<Result<Map<PlpItemData, List<PlpItemData>>>> = combine(
        productPlpFlow,
        observeShoppingListUseCase(),
        observeListBasketUseCase(),
        observeSyncingInBasketUseCase(),
    ) { productsByGtinResult, shoppingList, listBasket, gtinSyncingInBasket ->
        buildSubstitutionMap(
            unavailableProductList = unavailableProductList,
            productsByGtinResult = productsByGtinResult,
            shoppingList = shoppingList,
            listBasket = listBasket,
            gtinSyncingInBasket = gtinSyncingInBasket,
        )
    }

    /**
     * The flow is cold, so the repository request starts on each new collection and not when
     * invoke is called.
     */
    override operator fun invoke(param: UnavailableProductsQuery.UnavailableProductsParams<PlpItemData>): Flow<Result<Map<PlpItemData, List<PlpItemData>>>> =
        flow {
            // Caps substitutes per product after filtering; with 15 substitutes of which 12 are
            // available, the first 10 available in repository order are kept.
            val maxProductNumber = 10
            // These ids are looked up again through Gtin.of in buildSubstitutionMap, so repository
            // keys must match that conversion or a product gets no substitutes.
            val ids = param.products.map { it.productPlp.id }
            // Keep only substitutes with an available offer, at most maxProductNumber per product.
            val productsByGtinSuccessFlow: Flow<Result<Map<Gtin, List<ProductPlp>>>> =
                productPlpRepository.getProductsByIds(
                    ids = ids,
                    facilityId = param.facilityId,
                ).map { result ->
                    result.map { plpMap ->
                        plpMap.mapValues { (_, list) ->
                            list.filter { product ->
                                product.findBestOffer()?.availability == OfferAvailability.AVAILABLE
                            }.take(maxProductNumber)
                        }
                    }
                }
            getConsolidatedFlow(
                unavailableProductList = param.products,
                productPlpFlow = productsByGtinSuccessFlow,
            ).collect { emit(it) }
        }

    /**
     * Every unavailable product gets an entry, and one with no matching key maps to an empty list.
     * Equal input items collapse into one key.
     */
    private fun buildSubstitutionMap(
        unavailableProductList: List<PlpItemData>,
        productsByGtinResult: Result<Map<Gtin, List<ProductPlp>>>,
        shoppingList: ShoppingList,
        listBasket: List<Basket>,
        gtinSyncingInBasket: Set<Gtin>,
    ): Result<Map<PlpItemData, List<PlpItemData>>> =
        productsByGtinResult.map { productsByGtin ->
            unavailableProductList.associateWith { unavailableProduct ->
                productsByGtin[Gtin.of(unavailableProduct.productPlp.id)]
                    ?.map { product ->
                        product.toPlpProduct(
                            shoppingList = shoppingList,
                            gtinSyncingInBasket = gtinSyncingInBasket,
                            listBasket = listBasket,
                        )
                    } ?: emptyList()
            }
        }

}
