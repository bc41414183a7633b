package com.cysanex.fid.android.product.domain.interactors

import app.basket2.PlpFilterMapper
import app.basket2.ProductSearchUseCase
import app.facet.FacetSelection
import app.keys.splitWithDefaultCode
import app.performance.LogicPerformanceTrace
import app.repository.ProductPlpRepository
import app.search.SearchRequest
import com.cysanex.fid.android.domain.interactors.slot.SlotIdInteractor
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.ProductPlp
import kotlinx.coroutines.flow.Flow
import paging.MediatorState
import paging.PagedData
import javax.inject.Inject

/**
 * UseCase handling all the logic for the product list search. It uses the repository to compute
 * the paged product list.
 */
class ProductGetPlpFlowUseCase @Inject constructor(
    private val repository: ProductPlpRepository,
    private val getSlotSliceUseCase: SlotIdInteractor,
    private val shouldClearProductListCacheUseCase: PlpFilterMapper,
    private val performance: LogicPerformanceTrace
) : ProductSearchUseCase {

    /**
     * Builds the repository request for one param type; the slot is looked up on every call, even
     * for Gtins, which does not use it.
     */
    private suspend fun generateProductListIdentifier(
        param: ProductListParam,
        facetSelection: FacetSelection?
    ): SearchRequest {
        // Falls back to the default slot when none could be resolved
        val slotId = getSlotSliceUseCase().getOrNull() ?: "1A"
        // Search, Department, Promo, Query and Gtins with splitFacilityIds split the ids string;
        // AdditionalSearch wraps it as one id. Gtins carries no slot or facet selection.
        return when (param) {
            is ProductListParam.Search -> SearchRequest.Search(
                facilityServiceIds = param.facilityServiceIds.splitWithDefaultCode(),
                slotId = slotId,
                searchTerm = param.searchTerm,
                facetSelection = facetSelection
            )
            is ProductListParam.AdditionalSearch -> SearchRequest.Search(
                facilityServiceIds = listOf(param.facilityServiceIds),
                slotId = slotId,
                searchTerm = param.searchTerm,
                facetSelection = facetSelection
            )
            is ProductListParam.Department -> SearchRequest.Department(
                facilityServiceIds = param.facilityServiceIds.splitWithDefaultCode(),
                slotId = slotId,
                categoryCode = param.searchParam,
                facetSelection = facetSelection
            )
            is ProductListParam.Promo -> SearchRequest.Promo(
                facilityServiceIds = param.facilityServiceIds.splitWithDefaultCode(),
                slotId = slotId,
                facetSelection = facetSelection
            )
            is ProductListParam.Query -> SearchRequest.Query(
                facilityServiceIds = param.facilityServiceIds.splitWithDefaultCode(),
                slotId = slotId,
                param = param.query,
                facetSelection = facetSelection,
            )
            is ProductListParam.Gtins -> SearchRequest.GtinList(
                facilityServiceIds = if (param.splitFacilityIds) param.facilityServiceIds.splitWithDefaultCode() else listOf(
                    param.facilityServiceIds
                ),
                gtins = param.gtins
            )
            is ProductListParam.FrequentPurchases -> {
                // facilityServiceIds is passed through as is, with no splitting.
                SearchRequest.FrequentPurchases(
                    facilityServiceIds = param.facilityServiceIds,
                    slotId = slotId,
                    facetSelection = facetSelection
                )
            }
        }
    }

    override suspend operator fun invoke(
        param: ProductListParam,
        facetSelection: FacetSelection?,
        pagingEvents: Flow<MediatorState>?
    ): Flow<PagedData<ProductPlp>> {
        performance.startTrace("get_plp")
        // A failed or null check counts as false. The same flag also goes to the repository, after
        // the clear below has run.
        val shouldClearCache = shouldClearProductListCacheUseCase().getOrNull() ?: false
        if (shouldClearCache)
            shouldClearProductListCacheUseCase.clearCache()
        val searchRequest = generateProductListIdentifier(param, facetSelection)
        return repository.getPagedProducts(searchRequest, pagingEvents, shouldClearCache)
            .also {
                // The trace stops as soon as the flow is returned, before any page is collected,
                // so it times only cache handling and request building.
                performance.stopTrace()
            }
    }
}
