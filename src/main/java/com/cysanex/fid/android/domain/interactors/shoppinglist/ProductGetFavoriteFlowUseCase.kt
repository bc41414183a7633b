/*
 * Resolves one store service ref and asks GetFavoriteProductsFlowUseCase for the favourites among
 * the given GTINs at that service. It then combines that Flow with the shopping list, the list
 * baskets and the GTINs being synced in a basket. Each combined emission maps every product to a
 * PlpItemData whose quantity, limit, promotion, discount and list flags come from the shared
 * product extensions applied to those latest values. No state is kept between calls, so each
 * invoke builds an independent Flow.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetFavoriteFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetFavoriteProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.extension.serviceRef
import com.cysanex.fid.android.shared.products.extensions.getDiscountAmount
import com.cysanex.fid.android.shared.products.extensions.getLoyaltyAmount
import com.cysanex.fid.android.shared.products.extensions.getMaxSellingQuantity
import com.cysanex.fid.android.shared.products.extensions.getQuantityInListBasket
import com.cysanex.fid.android.shared.products.extensions.isInMixedPromotion
import com.cysanex.fid.android.shared.products.extensions.isInShoppingList
import com.cysanex.fid.android.shared.products.extensions.isSyncingInBasket
import com.cysanex.fid.android.shared.products.extensions.isSyncingInShoppingList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The user's favourite products, for the store service selected, each with its basket and
 * shopping-list state. The products are fetched once; every change of the shopping list, the
 * baskets or the products being synced in a basket emits the list again.
 */
class ProductGetFavoriteFlowUseCase @Inject constructor(
    private val getFavoriteProductsFlowUseCase: GetFavoriteProductsFlowUseCase,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val observeListBasketUseCase: ObserveListBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase,
    private val getServiceSelectedUseCase: GetServiceSelectionUseCase,
) : GetFavoriteFlowUseCase {

    /**
     * The three observe use cases are called here, before any collection.
     * AppObserveShoppingListUseCase, for instance, fetches the list at this point when none is
     * held.
     */
    override suspend fun invoke(param: GetFavoriteFlowUseCase.Param): Flow<List<ProductListElement>> {
        // Without a selection, the default store's service is asked, as serviceRef falls back to.
        val storeServiceIds = listOf(getServiceSelectedUseCase().getOrNull()?.serviceRef ?: DEFAULT_SERVICE_REF)
        // Only one service id is ever passed, though the parameter takes a list; the GTINs come
        // unchanged from the caller's param.
        val products = getFavoriteProductsFlowUseCase(
            GetFavoriteProductsFlowUseCase.Param(storeServiceIds, param.gtinsList)
        )
        // combine emits nothing until each of the four Flows has emitted once. After that it
        // re-runs the mapping with the latest value of each whenever any one emits: a basket
        // change, for example, re-maps every product using the last product list and shopping
        // list.
        return combine(
            products,
            observeShoppingListUseCase(),
            observeListBasketUseCase(),
            observeSyncingInBasketUseCase(),
        ) { list, shoppingList, baskets, syncingGtins ->
            list.map { product ->
                PlpItemData(
                    productPlp = product,
                    quantity = product.getQuantityInListBasket(baskets),
                    maxQuantity = product.getMaxSellingQuantity(baskets),
                    isInShoppingList = product.isInShoppingList(shoppingList),
                    isSyncingInShoppingList = product.isSyncingInShoppingList(shoppingList),
                    isSyncingInBasket = product.isSyncingInBasket(syncingGtins),
                    isInMixedPromotion = product.isInMixedPromotion(baskets),
                    priceDiscountAmount = product.getDiscountAmount(baskets),
                    priceLoyaltyAmount = product.getLoyaltyAmount(baskets),
                )
            }
        }
    }
}

/**
 * Used only when the selection lookup fails (getOrNull gives null) or the selection yields no
 * serviceRef.
 */
private const val DEFAULT_SERVICE_REF = "0261-150-6"
