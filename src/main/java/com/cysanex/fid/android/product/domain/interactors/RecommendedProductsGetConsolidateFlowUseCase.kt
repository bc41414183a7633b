package com.cysanex.fid.android.product.domain.interactors

import app.basket2.UserChoiceUseCase
import offer.toSuggestedProductGroup
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.interactors.basket.BasketListInteractor
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase
import com.cysanex.fid.android.domain.interactors.slot.SlotIdInteractor
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import repository.RecommendedProductsRepository
import recommendation.model.RecommendedProductItemData
import recommendation.model.RecommendedProductItemDataWithStrategy
import recommendation.model.RecommendedProductWithStrategy
import domain.usecases.GetServiceSelectionUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class RecommendedProductsGetConsolidateFlowUseCase @Inject constructor(
    private val repository: RecommendedProductsRepository,
    private val observeListBasketUseCase: ObserveBasketListUseCase,
    private val observeSyncingInBasketUseCase: ObserveBasketGtinsUseCase,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val getSlotSliceUseCase: SlotIdInteractor,
    private val basketsListUseCase: BasketListInteractor
) : UserChoiceUseCase {


    override suspend fun invoke(param: UserChoiceUseCase.Param): Flow<Result<Map<String, List<PlpItemData>>?>> {

        val serviceSelection = serviceSelectionUseCase().getOrNull()
        // Falls back to a fixed store reference when the service selection fails or has no store
        // service.
        val storeService = serviceSelection?.getStoreServiceValue()?.getStoreRef() ?: "0261-150-6"
        // Falls back to a fixed slot id when the slot lookup fails or returns null.
        val slotIdPreferences = getSlotSliceUseCase().getOrNull() ?: "1A"
        val userChoice = param.getUserChoiceValue() ?: listOf()

        // Product ids of every offer found in the user's baskets
        val basketId = basketsListUseCase().getOrNull()?.flatMap { basket ->
            basket.getOffers().map {
                it.getProduct().getId()
            }
        }

        // basketId is null, not an empty list, when the basket list lookup fails, and is passed on
        // as is.
        val webflux =
            repository.getRecommendedProducts(storeService, userChoice, slotIdPreferences, basketId)

        // Failures pass through unchanged; a successful null group yields an empty map.
        return getConsolidatedFlow(webflux).map { suggestedProductGroup ->
            suggestedProductGroup.fold(
                onSuccess = {
                    Result.success(
                        groupBasketOffers(
                            it?.getSuggestedListProductItemList()
                        )
                    )
                },
                onFailure = { Result.failure(it) }
            )
        }
    }

    private fun groupBasketOffers(
        basketOffers: List<RecommendedProductItemData>?
    ): Map<String, List<PlpItemData>> {
        // Items with a null keyword are dropped. Items sharing a keyword are merged into one list
        // in encounter order, and a null product list adds nothing. A null input gives an empty
        // map.
        return basketOffers?.fold(mutableMapOf<String, MutableList<PlpItemData>>()) { acc, item ->
            val key = item.getKeyword() ?: return@fold acc
            acc.getOrPut(key) { mutableListOf() }.addAll(item.getProductItems() ?: emptyList())
            acc
        }?.toMap() ?: emptyMap()
    }

    private fun consolidateResult(
        result: Result<RecommendedProductWithStrategy?>, basketFlow: List<Basket>, syncingInBasketFlow: Set<Gtin>
    ): Result<RecommendedProductItemDataWithStrategy?> {
        // A successful null recommendation stays a successful null.
        return result.fold(
            onSuccess = {
                val suggestedProductGroup = it?.toSuggestedProductGroup(
                    basketFlow, syncingInBasketFlow
                )
                Result.success(suggestedProductGroup)
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }

    private suspend fun getConsolidatedFlow(
        flow: Flow<Result<RecommendedProductWithStrategy?>>
    ): Flow<Result<RecommendedProductItemDataWithStrategy?>> {

        val basketFlow = observeListBasketUseCase()
        val syncingInBasketFlow = observeSyncingInBasketUseCase()

        // Emits only after all three flows have emitted once. It then re-emits whenever any of
        // them changes, so the latest basket and syncing GTINs are applied again to the last
        // recommendation result.
        return combine(flow, basketFlow, syncingInBasketFlow) { result, basketFlow, syncingInBasketFlow ->
            consolidateResult(result, basketFlow, syncingInBasketFlow)
        }
    }


}
