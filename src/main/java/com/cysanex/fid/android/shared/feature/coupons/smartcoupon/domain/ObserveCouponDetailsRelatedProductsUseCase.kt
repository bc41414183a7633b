/*
 * Streams the coupon from the coupon-details source with each related product annotated from the
 * current shopping list, the basket and the set of products syncing in the basket. invoke gets the
 * four source flows and merges them with combine. Each time any source emits, enhance rebuilds the
 * coupon by copying every product item with a freshly computed quantity and shopping-list and
 * basket flags. Nothing is kept between emissions; each result is built only from the latest
 * values.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.products.extensions.getQuantityInListBasket
import com.cysanex.fid.android.shared.products.extensions.isInShoppingList
import com.cysanex.fid.android.shared.products.extensions.isSyncingInBasket
import com.cysanex.fid.android.shared.products.extensions.isSyncingInShoppingList
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Returns the given [CouponModel] with its related products,
 * enhanced with shopping list and basket data as [PlpItemData].
 *
 */
class ObserveCouponDetailsRelatedProductsUseCase @Inject constructor(
    private val couponDetailsRepository: CouponDetailRepository,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val observeBasketUseCase: ObserveBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase,
) {
    /**
     * The returned flow emits nothing until all four sources have emitted at least once. After
     * that, an emission from any one source, such as a basket change, produces a new coupon built
     * from the latest value of every source. A null coupon from the repository passes through as
     * null, with no enhancement.
     */
    suspend operator fun invoke(): Flow<CouponModel?> {
        val couponModelFlow = couponDetailsRepository.getCouponDetailsFlow()
        val shoppingListFlow = observeShoppingListUseCase()
        val basketFlow = observeBasketUseCase()
        val syncingInBasketFlow = observeSyncingInBasketUseCase()
        return combine(
            couponModelFlow,
            shoppingListFlow,
            basketFlow,
            syncingInBasketFlow,
        ) { couponModel, shoppingList, basket, setOfSyncingProductsInBasket ->
            couponModel?.enhance(shoppingList, basket, setOfSyncingProductsInBasket)
        }
    }

    /**
     * Builds a copy of the coupon with copied product items and leaves the received coupon
     * unchanged. The basket is wrapped in a one-element list because the quantity lookup takes a
     * list of baskets. If the coupon has no product list (null), the copy gets an empty list, so
     * collectors receive an empty list instead of null.
     */
    private fun CouponModel.enhance(
        shoppingList: ShoppingList,
        basket: Basket,
        setOfSyncingProductsInBasket: Set<Gtin>,
    ) = copy(
        products = products?.map { plpItemData ->
            plpItemData.copy(
                quantity = plpItemData.productPlp.getQuantityInListBasket(listOf(basket)),
                isInShoppingList = plpItemData.productPlp.isInShoppingList(shoppingList),
                isSyncingInShoppingList = plpItemData.productPlp.isSyncingInShoppingList(
                    shoppingList,
                ),
                isSyncingInBasket = plpItemData.productPlp.isSyncingInBasket(
                    setOfSyncingProductsInBasket,
                ),
            )
        } ?: emptyList(),
    )
}
