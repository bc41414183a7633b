/*
 * Builds a stream of the smart coupon in which each listed product carries its current basket and
 * shopping-list state. The public invoke combines the repository's coupon flow with the
 * shopping-list, basket and basket-syncing flows. Every combined emission goes through
 * applyRelatedProducts, which logs the basket and then rewrites each product item through
 * withRelatedProducts. A null coupon passes through as null.
 */
package com.cysanex.fid.android.smartcoupon.domain

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.util.Logger
import com.cysanex.fid.android.smartcoupon.data.SmartCouponRepository
import com.cysanex.fid.android.smartcoupon.model.SmartCouponModel
import com.cysanex.fid.android.smartcoupon.sharedui.isCheckedInShoppingList
import com.cysanex.fid.android.smartcoupon.sharedui.isSyncingInBasket
import com.cysanex.fid.android.smartcoupon.sharedui.quantityInBasket
import com.cysanex.fid.android.smartcoupon.sharedui.quantityInShoppingList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import shoppinglist.ShoppingList
import shoppinglistdomain.ObserveShoppingListUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObserveSmartCouponRelatedProductsUseCase @Inject constructor(
    private val smartCouponRepository: SmartCouponRepository,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val observeBasketUseCase: ObserveBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase,
) {
    // Re-emits the smart coupon whenever the coupon, shopping list, basket or syncing state changes
    suspend operator fun invoke(): Flow<SmartCouponModel?> {
        val dataFlow = smartCouponRepository.smartCouponFlow
        val shoppingListFlow = observeShoppingListUseCase()
        val basketFlow = observeBasketUseCase()
        val syncingInBasketFlow = observeSyncingInBasketUseCase()
        // combine emits nothing until all four flows have produced a first value; after that, each
        // new value from any one of them re-runs applyRelatedProducts with the latest values of
        // the other three.
        return combine(
            dataFlow,
            shoppingListFlow,
            basketFlow,
            syncingInBasketFlow,
            ::applyRelatedProducts
        )
    }

    private fun applyRelatedProducts(
        model: SmartCouponModel?,
        shoppingList: ShoppingList?,
        basket: Basket?,
        syncingInBasket: Set<Gtin>,
    ): SmartCouponModel? {
        // Runs on every combined emission; when the basket or its offers are null, the
        // interpolated text ends in "null".
        Logger.i("basket content = ${basket?.offers?.map { it.product.name }?.joinToString()}")
        return model?.withRelatedProducts(shoppingList, basket, syncingInBasket)
    }

    /**
     * Only the per-item basket and shopping-list fields are replaced, and copy keeps every other
     * coupon field; a null plpItemDatas becomes an empty list rather than staying null.
     */
    private fun SmartCouponModel.withRelatedProducts(
        shoppingList: ShoppingList?,
        basket: Basket?,
        syncingInBasket: Set<Gtin>,
    ): SmartCouponModel = copy(
        plpItemDatas = plpItemDatas?.map { item ->
            item.copy(
                quantityInBasket = item.product.quantityInBasket(basket),
                quantityInShoppingList = item.product.quantityInShoppingList(shoppingList),
                isCheckedInShoppingList = item.product.isCheckedInShoppingList(shoppingList),
                isSyncingInBasket = item.product.isSyncingInBasket(syncingInBasket),
            )
        } ?: emptyList()
    )
}
