/*
 * Builds a stream of recommended products grouped by search keyword, enriched with the user's live
 * basket state. One call reads the service selection, slot and basket contents, and asks the
 * repository for suggested products. It then combines that stream with the basket-list and
 * syncing-item streams, so each emission is consolidated again whenever any of the three changes.
 * Repository failures pass through as failed results, and successes become a map from keyword to
 * items.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.GetBasketsListUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.product.GetRecommendedProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.product.suggestedproducts.RecommendedProductItemData
import com.cysanex.fid.android.domain.models.product.suggestedproducts.RecommendedProductItemDataWithStrategy
import com.cysanex.fid.android.domain.models.product.suggestedproducts.RecommendedProductWithStrategy
import com.cysanex.fid.android.product.domain.repositories.SuggestedProductsRepository
import com.cysanex.fid.android.product.presentation.models.extensions.consolidateSuggestedProductWithStrategyItemData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class RecommendedProductsGetConsolidateFlowUseCase @Inject constructor(
    private val repository: SuggestedProductsRepository,
    private val observeListBasketUseCase: ObserveListBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
    private val basketsListUseCase: GetBasketsListUseCase
) : GetRecommendedProductsFlowUseCase {


    /**
     * The setup reads run once per call, before the stream is collected, so later changes to
     * service selection, slot or basket list do not change the request.
     */
    override suspend fun invoke(param: GetRecommendedProductsFlowUseCase.Param): Flow<Result<Map<String, List<PlpItemData>>>> {

        val serviceSelection = serviceSelectionUseCase().getOrNull()
        // A fixed literal id is used when there is no service selection or facility id, and the
        // slot below falls back to a fixed literal the same way.
        val storeService = serviceSelection?.storeServiceValue?.facilityServiceId ?: "0261-150-6"
        val slotIdPreferences = getSlotSliceUseCase().getOrNull() ?: "1A"
        val userChoice = param.userChoice ?: listOf()

        // Product ids of every offer found in the user's baskets
        val basketId = basketsListUseCase().getOrNull()?.flatMap { basket ->
            basket.bffOffers.map {
                // This is null when the basket list call fails and empty when the baskets hold no
                // offers; either is passed straight to the repository.
                it.id.gtin.value
            }
        }

        val webflux =
            repository.getSuggestedProducts(storeService, userChoice, slotIdPreferences, basketId)

        // Each emission is mapped on its own, and a successful null payload gives an empty map
        // rather than a failure.
        return getConsolidatedFlow(webflux).map { suggestedProductGroup ->
            suggestedProductGroup.fold(
                onSuccess = {
                    Result.success(
                        groupBasketOffers(
                            it?.suggestedListProductItem
                        )
                    )
                },
                onFailure = { Result.failure(it) }
            )
        }
    }

    /**
     * Items with no search keyword are dropped, and items that share a keyword are merged into one
     * list in the order they arrive. For example, keywords a, null and a with lists [x], [y] and
     * [z] give {a: [x, z]}.
     */
    private fun groupBasketOffers(
        basketOffers: List<RecommendedProductItemData>?
    ): Map<String, List<PlpItemData>> {
        return basketOffers?.fold(mutableMapOf<String, MutableList<PlpItemData>>()) { acc, item ->
            val key = item.searchKeyword ?: return@fold acc
            // A null product list still creates the key, with an empty list.
            acc.getOrPut(key) { mutableListOf() }.addAll(item.suggestedListProduct ?: emptyList())
            acc
        }?.toMap() ?: emptyMap()
    }

    private fun consolidateResult(
        result: Result<RecommendedProductWithStrategy?>, basketFlow: List<Basket>, syncingInBasketFlow: Set<Gtin>
    ): Result<RecommendedProductItemDataWithStrategy?> {
        // A failure passes through unchanged, and a null success stays null.
        return result.fold(
            onSuccess = {
                val suggestedProductGroup = it?.consolidateSuggestedProductWithStrategyItemData(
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

        // combine emits only after all three streams have emitted at least once, then emits again
        // on any change, so a basket update re-runs consolidation on the latest repository result.
        return combine(flow, basketFlow, syncingInBasketFlow) { result, basketFlow, syncingInBasketFlow ->
            consolidateResult(result, basketFlow, syncingInBasketFlow)
        }
    }


}
