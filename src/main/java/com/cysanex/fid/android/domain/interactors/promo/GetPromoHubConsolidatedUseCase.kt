/*
 * Produces a live list of promo-hub products enriched with basket and shopping-list state.
 * getHubPromoProducts fetches the products once, keeps only those whose first offer is available,
 * and wraps the result in a flow that emits a single time. When baskets load, their items are
 * passed to the repository as excluded GTINs. invoke combines that flow with the basket, syncing
 * and shopping-list flows. mergeBasketInfo then recomputes each product's quantity, discount and
 * flags whenever any of those flows emits.
 */
package com.cysanex.fid.android.domain.interactors.promo

import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.interactors.basket.GetBasketsListUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.models.HubPromotionType
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.repositories.HubPromoRepository
import com.cysanex.fid.android.product.presentation.models.extensions.getDiscountAmount
import com.cysanex.fid.android.product.presentation.models.extensions.getQuantityInListBasket
import com.cysanex.fid.android.product.presentation.models.extensions.isInShoppingList
import com.cysanex.fid.android.product.presentation.models.extensions.isSyncingInShoppingList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

/**
 * Holds only the injected repository and use cases, so each invoke call fetches its products
 * again.
 */
class GetPromoHubConsolidatedUseCase @Inject constructor(
    private val hubPromoRepository: HubPromoRepository,
    private val basketsListUseCase: GetBasketsListUseCase,
    private val observeListBasketUseCase: ObserveListBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase
) {

    /**
     * The basket lookup decides the exclusion list. On success it collects the GTIN value of every
     * bffOffer in every basket, so baskets holding offers A, B and C give [A, B, C], with
     * duplicates kept. On failure the list is empty, so products are still fetched without
     * exclusions. A null repository result becomes an empty list. A product with no offers is
     * dropped because firstOrNull yields null. The fetch runs inside this suspend call before
     * flowOf is built.
     */
    private suspend fun getHubPromoProducts(
        hubPromotionType: HubPromotionType,
        storeService: String?,
        storeCode: String?
    ): Flow<List<PlpItemData>> = basketsListUseCase().fold(
        onSuccess = { baskets ->
            val blacklistedGtins = baskets.flatMap { basket ->
                basket.bffOffers.map { offer -> offer.id.gtin.value }
            }

            hubPromoRepository
                .getPromoHubProducts(hubPromotionType, storeService, storeCode, blacklistedGtins)
                .orEmpty()
                .filter { it.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE }
                .map { PlpItemData(productPlp = it) }
                .let { flowOf(it) }
        },
        onFailure = {
            hubPromoRepository
                .getPromoHubProducts(hubPromotionType, storeService, storeCode, emptyList())
                .orEmpty()
                .filter { it.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE }
                .map { PlpItemData(productPlp = it) }
                .let { flowOf(it) }
        }
    )

    /**
     * Suspends until the promo products have been fetched, because getHubPromoProducts runs while
     * combine's arguments are evaluated. The caller therefore receives the flow only after that
     * fetch finishes.
     */
    suspend operator fun invoke(
        hubPromotionType: HubPromotionType,
        storeService: String?,
        storeCode: String?
    ): Flow<List<PlpItemData>> {

        // combine emits only after all four flows have emitted once. Later basket, syncing or
        // shopping-list changes re-run the merge on the same product list without fetching
        // products again.
        return combine(
            getHubPromoProducts(hubPromotionType, storeService, storeCode),
            observeListBasketUseCase(),
            observeSyncingInBasketUseCase(),
            observeShoppingListUseCase(),
        ) { products, baskets, syncingGtins, shoppingList ->
            mergeBasketInfo(products, baskets, syncingGtins, shoppingList)
        }
    }

    /**
     * Each item is rebuilt from its productPlp. Fields not set here take the constructor defaults
     * rather than the input item's values.
     */
    private fun mergeBasketInfo(
        products: List<PlpItemData>,
        baskets: List<Basket>?,
        syncingGtins: Set<Gtin>,
        shoppingList: ShoppingList?
    ): List<PlpItemData> =
        // Enriquecer productos con información de basket
        products.map { product ->
            PlpItemData(
                isSyncingInBasket = syncingGtins.contains(product.productPlp.gtin),
                productPlp = product.productPlp,
                quantity = product.productPlp.getQuantityInListBasket(baskets),
                priceDiscountAmount = product.productPlp.getDiscountAmount(baskets),
                isInShoppingList = product.productPlp.isInShoppingList(shoppingList),
                isSyncingInShoppingList = product.productPlp.isSyncingInShoppingList(shoppingList)
            )
        }
}
