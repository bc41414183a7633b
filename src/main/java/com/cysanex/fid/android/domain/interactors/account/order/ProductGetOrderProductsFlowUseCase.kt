/*
 * Builds the product list for a past online order. It loads the order's products once, merges them
 * with current catalogue offers, and keeps the result in step with the shopping list, basket and
 * syncing state. getBaseProductList emits a single merged list sorted with available products
 * first. invoke combines that list with three observed flows, so any change in them reruns
 * buildProductItems on the same products. buildProductItems splits the products into category
 * sections with headers, and withBasketState adds per-product basket state to each item.
 */
package com.cysanex.fid.android.domain.interactors.account.order

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOrderProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.toProductDetail
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.plp.CategoryHeader
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.products.extensions.getDiscountAmount
import com.cysanex.fid.android.shared.products.extensions.getQuantityInListBasket
import com.cysanex.fid.android.shared.products.extensions.isInMixedPromotion
import com.cysanex.fid.android.shared.products.extensions.isInShoppingList
import com.cysanex.fid.android.shared.products.extensions.isSyncingInBasket
import com.cysanex.fid.android.shared.products.extensions.isSyncingInShoppingList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class ProductGetOrderProductsFlowUseCase @Inject constructor(
    private val getLastOnlineOrderUseCase: GetLastOnlineOrderUseCase,
    private val getOnlineOrderByIdUseCase: GetOnlineOrderByIdUseCase,
    private val getProductsByGtinsUseCase: GetProductsByGtinsUseCase,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val observeListBasketUseCase: ObserveListBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase,
    private val getServiceSelectedUseCase: GetServiceSelectionUseCase
) : GetOrderProductsFlowUseCase {

    override suspend fun invoke(
        param: GetOrderProductsFlowUseCase.Param
    ): Flow<List<ProductListElement>> {
        val productFlow = getBaseProductList(param.orderId)
        val shoppingListFlow = observeShoppingListUseCase.invoke()
        val basketFlow = observeListBasketUseCase.invoke()
        val syncingFlow = observeSyncingInBasketUseCase.invoke()

        // The product flow emits only once, so later lists come only from the three observed
        // flows. combine emits nothing until all four flows have produced a value.
        return combine(
            productFlow,
            shoppingListFlow,
            basketFlow,
            syncingFlow,
        ) { list, shoppingList, basketList, gtins ->
            buildProductItems(list, shoppingList, basketList, gtins)
        }
    }

    /**
     * Replaces the item's state fields with values taken from the latest basket, shopping list and
     * syncing GTIN set. It also recomputes isInMixedPromotion and priceDiscountAmount from the
     * same basket list.
     */
    private fun withBasketState(
        item: PlpItemData,
        shoppingList: ShoppingList?,
        basketList: List<Basket>?,
        gtins: Set<Gtin>
    ): PlpItemData =
        item.copy(
            quantity = item.productPlp.getQuantityInListBasket(basketList),
            isInShoppingList = item.productPlp.isInShoppingList(shoppingList),
            isSyncingInShoppingList = item.productPlp.isSyncingInShoppingList(shoppingList),
            isSyncingInBasket = item.productPlp.isSyncingInBasket(gtins),
            isInMixedPromotion = item.productPlp.isInMixedPromotion(basketList),
            priceDiscountAmount = item.productPlp.getDiscountAmount(basketList),
        )

    private fun buildProductItems(
        list: List<ProductPlp>,
        shoppingList: ShoppingList?,
        basketList: List<Basket>?,
        gtins: Set<Gtin>
    ): List<ProductListElement> {
        // groupBy keeps keys in order of first occurrence, and the input is already sorted
        // available-first. So sections of available products come before the "unavailable" one.
        // For example, A(X), C(X) and an unavailable B give [header X 2, A, C, header unavailable
        // 1, B].
        val productMapped = list.groupBy { it.category?.name ?: "unknown" }.map { (categoryName, products) ->
            listOf(CategoryHeader(categoryName, products.size)) +
                    products.map {
                        // Only the first offer decides the anti-inflation button, and a product
                        // with no offers gets false.
                        PlpItemData(
                            productPlp = it,
                            isInMixedPromotion = it.isInMixedPromotion(basketList),
                            showAntiInflationButton = it.offers.firstOrNull()?.isAntiInflation() ?: false,
                            priceDiscountAmount = it.getDiscountAmount(basketList)
                        )
                    }
        }.flatten()

        // Only the two types built above reach this map, and each header is rebuilt with the same
        // label and count.
        return productMapped.map { item ->
            when (item) {
                is PlpItemData -> withBasketState(
                    item,
                    shoppingList,
                    basketList,
                    gtins
                )

                is CategoryHeader -> CategoryHeader(item.label, item.count)
                else -> throw Exception("Should not use this class here")
            }
        }
    }

    private suspend fun getBaseProductList(orderId: String?): Flow<List<ProductPlp>> =
        flow {
            // With an id, that order is loaded; otherwise the latest order is used. If the load
            // fails, getOrThrow ends the flow with the exception, so no list is emitted.
            val orderResult = orderId?.let {
                getOnlineOrderByIdUseCase(GetOnlineOrderByIdUseCase.Params(orderId)).getOrThrow()

            }
                ?: run {
                    getLastOnlineOrderUseCase().getOrThrow() as OrdersOnlineDetailsDomain
                }
            // Products from the additional order, when there is one, go after the main order's
            // products. Returnable bags are dropped before the lookup.
            val orderList =
                (orderResult.orderProductList + (orderResult.additionalOrder?.orderProductList
                    ?: emptyList())).filter { !it.isReturnableBag }

            val gtins = orderList.map { productOnline ->
                Gtin(productOnline.gtin)
            }

            // Store services used for the product lookup
            val storeServices = mutableListOf("A1QD-151-4000")
            // The lookup always gets the fixed first id and one more. That is the selected store's
            // facility service id, or the fixed fallback when there is no selection or its lookup
            // fails.
            val serviceSelection = getServiceSelectedUseCase().getOrNull()
            if (serviceSelection?.storeService != null) {
                storeServices.add(serviceSelection.storeService.facilityServiceId)
            } else {
                storeServices.add("0261-150-6")
            }

            // A failed lookup yields null instead of ending the flow, and the list then falls back
            // to order data.
            val offerResponse = getProductsByGtinsUseCase(
                GetProductsByGtinsUseCase.Params(offerIds = gtins, storeServices = storeServices)
            ).getOrNull()

            val orderListMapped = orderList.map {
                it.toProductDetail()
            }
            // Keeps the order products whose GTIN is missing from the offers, or all of them when
            // the lookup failed. For example, order GTINs 1, 2, 3 with offers for 1 and 3 leave
            // product 2 to come from order data.
            val productsNotInStable = orderListMapped
                .filter { product ->
                    offerResponse?.none {
                        it.gtin == product.gtin
                    } ?: true
                }

            val mergedProductList = (offerResponse ?: emptyList()).plus(
                productsNotInStable
            )
            val setOfDeletedProducts = mergedProductList.filter {
                it.offers.firstOrNull()?.availability != OfferAvailability.AVAILABLE
            }

            // The sort is stable, so each availability group keeps the merged order: offers first,
            // then order-only products.
            emit(
                mergedProductList.map {
                    if (setOfDeletedProducts.contains(it)) {
                        // A product without a category keeps a null category, so it is grouped
                        // under "unknown" and not "unavailable".
                        it.copy(category = it.category?.copy(name = "unavailable"))
                    } else {
                        it
                    }

                }.sortedWith(AvailabilityComparator())
            )
        }

}
