package com.cysanex.fid.android.domain.interactors.promo

import app.plp.model.PlpItemData
import offers.getBasketMaxQuantity
import offers.getBasketPrice
import offers.hasBasketDiscount
import com.cysanex.fid.android.coupons.sharedui.toOffer
import com.cysanex.fid.android.data.repositories.HubPromoRepository
import com.cysanex.fid.android.data.repositories.HubPromotionType
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase
import com.cysanex.fid.android.domain.interactors.basket.BasketListInteractor
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.Gtin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class GetPromoHubConsolidatedUseCase @Inject constructor(
    private val hubPromoRepository: HubPromoRepository,
    private val basketsListUseCase: BasketListInteractor,
    private val observeListBasketUseCase: ObserveBasketListUseCase,
    private val observeSyncingInBasketUseCase: ObserveBasketGtinsUseCase
) {

    /**
     * Products already in any basket are excluded by sending their ids as the blacklist. If the
     * basket list fails, nothing is excluded. Offers that are not AVAILABLE are dropped, and so
     * are items whose toOffer() is null. The fetch runs once per call, and its result is wrapped
     * in a flow that emits a single value.
     */
    private suspend fun getHubPromoProducts(
        hubPromotionType: HubPromotionType,
        storeService: String?,
        storeCode: String?
    ): Flow<List<PlpItemData>> = basketsListUseCase().fold(
        onSuccess = { baskets ->
            val blacklistedGtins = baskets.flatMap { basket ->
                basket.offers.map { offer -> offer.product.id }
            }

            hubPromoRepository
                .getPromoHubProducts(hubPromotionType, storeService, storeCode, blacklistedGtins)
                .filter { it.toOffer()?.availability == OfferAvailability.AVAILABLE }
                .map { PlpItemData(productPlp = it) }
                .let { flowOf(it) }
        },
        onFailure = {
            hubPromoRepository
                .getPromoHubProducts(hubPromotionType, storeService, storeCode, emptyList())
                .filter { it.toOffer()?.availability == OfferAvailability.AVAILABLE }
                .map { PlpItemData(productPlp = it) }
                .let { flowOf(it) }
        }
    )

    suspend operator fun invoke(
        hubPromotionType: HubPromotionType,
        storeService: String?,
        storeCode: String?
    ): Flow<List<PlpItemData>> {

        // combine emits only after all three flows have emitted once. Later basket or syncing
        // changes re-run the merge on the same product list without fetching products again.
        return combine(
            getHubPromoProducts(hubPromotionType, storeService, storeCode),
            observeListBasketUseCase(),
            observeSyncingInBasketUseCase(),
        ) { products, baskets, syncingGtins ->
            mergeBasketInfo(products, baskets, syncingGtins)
        }
    }

    /**
     * Each item is rebuilt from its productPlp. isSelected is always reset to false. Fields not
     * set here take the constructor defaults rather than the input item's values.
     */
    private fun mergeBasketInfo(
        products: List<PlpItemData>,
        baskets: List<Basket>?,
        syncingGtins: Set<Gtin>
    ): List<PlpItemData> =
        // Enriquecer productos con información de basket
        products.map { product ->
            PlpItemData(
                isSyncingInBasket = syncingGtins.contains(Gtin(product.productPlp.id)),
                productPlp = product.productPlp,
                quantity = product.productPlp.getBasketMaxQuantity(baskets),
                priceDiscountAmount = product.productPlp.getBasketPrice(baskets),
                isInMixedPromotion = product.productPlp.hasBasketDiscount(baskets),
                isSelected = false
            )
        }
}
