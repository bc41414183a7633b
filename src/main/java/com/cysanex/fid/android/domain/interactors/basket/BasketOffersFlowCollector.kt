/*
 * Turns each basket it receives into one Result of BasketAndOffers for the downstream collector.
 * It first fetches the basket's offers through the use case; if that fails, it emits only a
 * failure for that basket. Otherwise it derives discounts, category groups and basket list items
 * from the same offers and emits a single success.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.Basket
import kotlinx.coroutines.flow.FlowCollector
import mapper.mapToBasketItems

internal class BasketOffersFlowCollector(
    private val useCase: ObserveBasketAndOffersUseCase,
    private val collector: FlowCollector<Result<BasketAndOffers>>,
    private val includeBffOffers: Boolean,
    private val numberOfBaskets: Int,
) : FlowCollector<Basket> {

    /**
     * Delegating to emitBasket lets this object be passed to Flow.collect, while emitBasket can
     * also be called directly with the same effect.
     */
    override suspend fun emit(value: Basket) {
        emitBasket(value)
    }

    suspend fun emitBasket(basket: Basket) {
        // On failure the later use case calls are skipped for this basket, and the next basket
        // emitted is processed as usual.
        val offers = useCase.getOfferListFor(basket).getOrElse {
            collector.emit(Result.failure(it))
            return
        }
        // The list is built once and shared by the discount calculation and the category grouping
        // below. buildBasketLists still receives the original offers.
        val products = offers.toList()
        val discounts = useCase.buildDiscountModelsFor(basket, products)
        val basketListsItems = useCase.basketListsProvider.buildBasketLists(basket, offers).mapToBasketItems()
        // Products whose category is null, or has a null name, all fall into one group under the
        // empty-string key.
        collector.emit(
            Result.success(
                BasketAndOffers(
                    basket = basket,
                    basketDiscount = discounts,
                    productByCategories = products.groupBy { it.product.category?.name.orEmpty() },
                    basketListsItems = basketListsItems,
                    numberOfBaskets = numberOfBaskets,
                    // Displayable only when at least one BFF offer is not activated
                    promoCodeDisplayable = includeBffOffers && basket.bffOffers.any { !it.isActivated },
                ),
            ),
        )
    }
}
