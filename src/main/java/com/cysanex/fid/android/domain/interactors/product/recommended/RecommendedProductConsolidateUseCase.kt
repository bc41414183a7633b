/*
 * Builds a live list of recommended product cards for checkout by merging complementary products,
 * the first checkout ad item, the basket, the set of GTINs still syncing in the basket, and the
 * shopping list. invoke fetches complementary products once and wraps them in a one-value flow,
 * then combines that with four observed flows. Each new emission from any of them reruns onChange
 * on the latest values to produce PlpItemData. Only a failed complementary fetch fails an
 * emission; a failed or absent ad result just leaves the ad out.
 */
package com.cysanex.fid.android.domain.interactors.product.recommended

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetComplementaryProductsUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetOneAdItemsUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.offer.ComplementaryProduct
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.utilities.OneAdItemsConsolidated
import com.cysanex.fid.android.domain.utilities.OneAdItemsSponsorProductsConsolidated
import com.cysanex.fid.android.product.presentation.mapper.toPlpItemData
import com.cysanex.fid.android.product.presentation.models.extensions.getDiscountAmount
import com.cysanex.fid.android.product.presentation.models.extensions.getQuantityInListBasket
import com.cysanex.fid.android.product.presentation.models.extensions.isInShoppingList
import com.cysanex.fid.android.product.presentation.models.extensions.isSyncingInShoppingList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class RecommendedProductConsolidateUseCase
@Inject
constructor(
    private val getComplementaryProductsUseCase: GetComplementaryProductsUseCase,
    private val getOneAdItemsConsolidatedFlowUseCase: GetOneAdItemsConsolidatedFlowUseCase,
    private val observeListBasketUseCase: ObserveListBasketUseCase,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase
) {

    // Maps one snapshot of all inputs to the card list: at most one ad product first, then every
    // non-null complementary product, in their original order. Example: an ad item with 3 products
    // that all map to PlpItemData, plus complementary entries [A, null, B], gives [ad1, A, B].
    private fun onChange(
        sponsorResult: Result<List<ComplementaryProduct?>>,
        adResult: Result<List<OneAdItemsConsolidated>>?,
        cartList: List<Basket>,
        syncCartList: Set<Gtin>,
        shoppingList: ShoppingList?
    ): Result<List<PlpItemData>> {
        // The outcome depends only on sponsorResult; adResult may be null or failed, and then
        // finalAds is simply empty.
        return sponsorResult.fold(
            onSuccess = { sponsorProductList ->
                val data = arrayListOf<PlpItemData>()
                val adItems = adResult?.getOrNull()
                val ad = adItems?.firstOrNull() as? OneAdItemsSponsorProductsConsolidated
                val finalAds: List<PlpItemData> = ad?.listOneAdProducts?.mapNotNull { it.toPlpItemData() }
                    ?: emptyList()
                val finalSponsor =
                    sponsorResult.getOrNull()?.mapNotNull { product ->
                        val isSyncingInBasket = product?.product?.gtin in syncCartList
                        // Null complementary entries are dropped. Quantity, discount and
                        // shopping-list flags come from the current cartList and shoppingList.
                        // isSyncingInBasket is true when the product's GTIN is in syncCartList.
                        product?.let { productResult ->
                            PlpItemData(
                                productPlp = productResult.product,
                                quantity = productResult.product.getQuantityInListBasket(cartList),
                                priceDiscountAmount = productResult.product.getDiscountAmount(cartList),
                                isInShoppingList = productResult.product.isInShoppingList(
                                    shoppingList
                                ),
                                isSyncingInShoppingList = productResult.product.isSyncingInShoppingList(
                                    shoppingList
                                ),
                                isSyncingInBasket = isSyncingInBasket
                            )
                        }
                    } ?: emptyList()

                // prepend first AD product to sponsored products
                finalAds.firstOrNull()?.let { data.add(it) }
                data.addAll(finalSponsor)
                Result.success(data.toList())
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }

    // Suspends because the complementary products are fetched here, once, before the flow is
    // returned, so later emissions reuse that same result. combine emits nothing until each of the
    // five flows has emitted at least once.
    suspend operator fun invoke(): Flow<Result<List<PlpItemData>>> {
        val adsFlow = getOneAdItemsConsolidatedFlowUseCase.invoke(
            GetOneAdItemsConsolidatedFlowUseCase.Param(
                GetOneAdItemsUseCase.Params.Checkout
            )
        )
        // flowOf emits the single fetched result, so only the other four flows can trigger
        // recomputation.
        val sponsorFlow =
            flowOf(getComplementaryProductsUseCase.invoke(true))
        val shoppingListFlow = observeShoppingListUseCase()
        val basketListFlow = observeListBasketUseCase()
        val syncingBasketListFlow = observeSyncingInBasketUseCase.invoke()
        // The lambda's parameters follow the order of the flows passed in, so basketListFlow
        // supplies cartList and syncingBasketListFlow supplies syncCartList.
        return combine(
            sponsorFlow,
            adsFlow,
            shoppingListFlow,
            basketListFlow,
            syncingBasketListFlow
        ) { sponsorResult, adResult, shoppingList, cartList, syncCartList ->
            return@combine onChange(
                sponsorResult = sponsorResult,
                adResult = adResult,
                shoppingList = shoppingList,
                cartList = cartList,
                syncCartList = syncCartList
            )
        }
    }
}
