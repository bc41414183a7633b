/*
 * Joins the observed coupon with the shopping list, the current basket and the set of GTINs still
 * syncing into the basket, so that each related product shows up-to-date basket and list state.
 * Each time any of the four sources emits, the products are rebuilt from the latest value of every
 * source.
 */
package com.cysanex.fid.android.coupons.smartcoupon.domain

import coupondetails.CouponDetailRepository
import app.favorite.model.ShoppingList
import shoppinglist.ObserveFavoriteUseCase
import com.cysanex.fid.android.coupons.sharedui.isInShoppingList
import com.cysanex.fid.android.coupons.sharedui.isSyncingInBasket
import com.cysanex.fid.android.coupons.sharedui.isSyncingInShoppingList
import com.cysanex.fid.android.coupons.sharedui.quantityInBasket
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class ObserveSmartCouponRelatedProductsUseCase @Inject constructor(
    private val couponDetailsRepository: CouponDetailRepository,
    private val observeShoppingListUseCase: ObserveFavoriteUseCase,
    private val observeBasketUseCase: ObserveCurrentBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveBasketGtinsUseCase
) {
    suspend operator fun invoke(): Flow<CouponModel?> {
        val step1 = couponDetailsRepository.observeCoupons()
        val step2 = observeShoppingListUseCase()
        val step3 = observeBasketUseCase()
        val step4 = observeSyncingInBasketUseCase()

        // combine emits nothing until each of the four flows has emitted once. After that, one new
        // value from any source triggers a recompute that reuses the latest values of the other
        // three.
        return combine(step1, step2, step3, step4) { couponModel, shoppingList, basket, syncingBasket ->
            updateCouponProducts(couponModel, shoppingList, basket, syncingBasket)
        }
    }

    // Refreshes each related product's basket and shopping list state.
    private fun updateCouponProducts(
        couponModel: CouponModel?,
        shoppingList: ShoppingList?,
        basket: Basket?,
        syncingBasket: Set<Gtin>
    ) = couponModel?.copy(
        products = couponModel.products?.map {
            // A null coupon is emitted as null, and a coupon whose products are null comes out
            // with an empty list. Only these four fields change; copy keeps every other field of
            // the product.
            it.copy(
                quantity = it.productPlp.quantityInBasket(basket),
                isInShoppingList = it.productPlp.isInShoppingList(shoppingList),
                isSyncingInShoppingList = it.productPlp.isSyncingInShoppingList(shoppingList),
                isSyncingInBasket = it.productPlp.isSyncingInBasket(syncingBasket)
            )
        } ?: emptyList()
    )
}
