package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase
import com.cysanex.fid.android.domain.interactors.product.GetFacetsFlowUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.toFacetKeyParam
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The facet of a product list: asked of the API, with nothing selected, when the repository holds
 * none for the list's key yet, then each facet the repository keeps for that key.
 */
class ProductGetFacetsFlowUseCase @Inject constructor(
    private val facetRepository: FacetRepository,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
    private val productGetFacetFlowUseCase: ProductGetFacetFlowUseCase,
    private val generateFacetKeyUseCase: GenerateFacetKeyUseCase,
    private val performance: LogicPerformance,
) : GetFacetsFlowUseCase {

    // The interface is the Java form of a suspend function type.
    override fun invoke(param: ProductListParam, continuation: Continuation<Flow<Result<Facet>>>): Any? =
        ::getFacets.startCoroutineUninterceptedOrReturn(param, continuation)

    private suspend fun getFacets(param: ProductListParam): Flow<Result<Facet>> {
        val key = generateFacetKeyUseCase(param.toFacetKeyParam())
        return flow {
            if (productGetFacetFlowUseCase(key).first() == null) {
                performance.startTrace("get_facets")
                val fetched = fetchFacet(key, param)
                performance.stopTrace()
                // A failure is told once; the flow then waits for a facet of the key.
                fetched.exceptionOrNull()?.let { emit(Result.failure(it)) }
            }
            emitAll(productGetFacetFlowUseCase(key).filterNotNull().map { Result.success(it) })
        }
    }

    private suspend fun fetchFacet(key: String, param: ProductListParam): Result<Facet> {
        val slotSlice = getSlotSliceUseCase().getOrNull()
        return when (param) {
            is ProductListParam.Department ->
                facetRepository.getDepartmentFacet(key, param.facilityServiceIds, slotSlice, param.searchParam)
            is ProductListParam.Promo ->
                facetRepository.getPromoFacet(key, param.facilityServiceIds, slotSlice)
            is ProductListParam.Search ->
                facetRepository.getSearchFacet(key, param.facilityServiceIds, slotSlice, param.searchParam.text)
            is ProductListParam.AdditionalSearch ->
                facetRepository.getSearchFacet(key, param.facilityServiceIds, slotSlice, param.searchParam.text)
            is ProductListParam.Query ->
                facetRepository.getQueryFacet(key, param.facilityServiceIds, slotSlice, param.query)
            // Given products and frequent purchases are listed whole: they have no facet.
            is ProductListParam.Gtins, is ProductListParam.FrequentPurchases ->
                Result.failure(IllegalArgumentException("No facet for $param"))
        }
    }
}
