/*
 * Builds a live view of the stored coupon details in which every related product carries its
 * current basket quantity, shopping-list membership and sync state. invoke obtains four flows:
 * coupon details from the repository, the shopping list, the current basket and the set of GTINs
 * syncing in the basket. It combines them so that each new emission from any source re-runs
 * mapRelatedProducts on the latest values.
 */
package com.cysanex.fid.android.coupons.smartcoupon.domain

import com.cysanex.fid.android.coupons.sharedui.isInShoppingList
import com.cysanex.fid.android.coupons.sharedui.isSyncingInBasket
import com.cysanex.fid.android.coupons.sharedui.isSyncingInShoppingList
import com.cysanex.fid.android.coupons.sharedui.quantityInBasket
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import coupondetail.CouponDetailRepository
import app.favorite.model.ShoppingList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.flow.FlowProducer

class ObserveCouponDetailsRelatedProductsUseCase @Inject constructor(
    private val couponDetailsRepository: CouponDetailRepository,
    private val observeShoppingListUseCase: FlowProducer,
    private val observeBasketUseCase: ObserveCurrentBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveBasketGtinsUseCase,
) {

    suspend operator fun invoke(): Flow<CouponModel?> {
        val couponDetailsLocalFlow = couponDetailsRepository.observeCouponDetails()
        val shoppingListFlow = observeShoppingListUseCase()
        val localBasketFlow = observeBasketUseCase()
        val syncingInBasketFlow = observeSyncingInBasketUseCase()

        // combine emits nothing until all four flows have emitted at least once; after that, each
        // new value is paired with the most recent value of the other three.
        return combine(
            couponDetailsLocalFlow,
            shoppingListFlow,
            localBasketFlow,
            syncingInBasketFlow,
        ) { model, shoppingList, basket, gtins ->
            mapRelatedProducts(
                model = model,
                shoppingList = shoppingList,
                basket = basket,
                gtins = gtins,
            )
        }
    }

    private fun mapRelatedProducts(
        model: CouponModel?,
        shoppingList: ShoppingList?,
        basket: Basket?,
        gtins: Set<Gtin>,
    ): CouponModel? {
        // A null model stays null and a null product list becomes an empty one; only the four
        // per-product fields are replaced, and every other field of the model and its products is
        // kept as it was.
        return model?.copy(
            products = model.products?.map { product ->
                product.copy(
                    quantity = product.productPlp.quantityInBasket(basket),
                    isInShoppingList = product.productPlp.isInShoppingList(shoppingList),
                    isSyncingInShoppingList = product.productPlp.isSyncingInShoppingList(shoppingList),
                    isSyncingInBasket = product.productPlp.isSyncingInBasket(gtins),
                )
            } ?: emptyList(),
        )
    }
}
