package com.cysanex.fid.android.product.presentation.viewmodel.list

import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.core.paging.PagingViewEvent
import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase
import com.cysanex.fid.android.domain.interactors.product.GetConsolidatedPlpFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetCurrentsFacetsAvailableFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetFacetsFlowUseCase
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.product.facet.toFacetFilter
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFilterUseCase
import app.filter.FilterSelection
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.domain.models.product.toFacetKeyParam
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PlpFlowProvider @Inject constructor(
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getConsolidatedPlpFlowUseCase: GetConsolidatedPlpFlowUseCase,
    private val productGetFacetFlowUseCase: GetCurrentsFacetsAvailableFlowUseCase,
    private val generateFacetKeyUseCase: GenerateFacetKeyUseCase,
    private val productUpdateFilterUseCase: ProductUpdateFilterUseCase,
    private val getFacetsFlowUseCase: GetFacetsFlowUseCase,
) {

    private var currentProductListParam: ProductListSource? = null
    private var currentFacetKey: String? = null

    /**
     * Throws until getProductFlow has recorded a source; afterwards returns the most recent one.
     */
    fun getCurrentProductListParam(): ProductListSource = currentProductListParam
        ?: throw IllegalStateException("currentProductListParam should be set at this point")

    suspend fun getProductFlow(
        source: ProductListSource,
        eventFlow: Flow<PagingViewEvent>
    ): Flow<PagingData<ProductListElement>> = getServiceSelectionUseCase.withServiceSelection {
        val productListParam = source.toProductListParam(this)
        // Recorded before the facet lookup, so it stays set even if that lookup throws.
        currentProductListParam = source
        val facetKey = generateFacetKeyUseCase(productListParam.toFacetKeyParam())
        currentFacetKey = facetKey
        // The list's facet is asked of the API when none is kept for it yet (a list without facets tells a failure).
        suspendCoroutineUninterceptedOrReturn { getFacetsFlowUseCase.invoke(productListParam, it) }.first()
        // A facet not known yet takes the filtered path with null filters and a null filter count.
        val facet = productGetFacetFlowUseCase(facetKey).getOrNull()
        // Without facets the product flow is returned unfiltered and unchanged
        if (facet?.first == Facet.empty()) {
            // Here totalFilters is left as the use case emits it.
            return@withServiceSelection getConsolidatedPlpFlowUseCase(productListParam, null, eventFlow)
        }
        // Each emission carries the number of filters selected in the facet
        getConsolidatedPlpFlowUseCase(productListParam, facet?.second, eventFlow)
            .map { it.copy(totalFilters = facet?.first?.filters?.filter { it.isSelected }?.count()) }
    }

    /**
     * The quick-access filters of the facet kept for the list last asked, selected or not; none
     * while no facet is kept for it.
     */
    fun booleanFilters(): List<Filter.BooleanFilter> = currentFacetKey
        ?.let { productGetFacetFlowUseCase(it).getOrNull()?.first?.filters }
        .orEmpty()
        .filterIsInstance<Filter.BooleanFilter>()
        .filter { it.isRapidAccess }

    /**
     * Applies each of [filters] in turn to the facet selection of the list last asked (a boolean
     * one toggles), so that the next page asked is filtered by them.
     */
    suspend fun applyFilters(filters: List<FilterSelection>): Result<Unit> = runCatching {
        val source = getCurrentProductListParam()
        var selection = currentFacetKey?.let { productGetFacetFlowUseCase(it).getOrNull()?.second }
            ?: FacetSelection(filters = emptyList(), sorts = emptyList())
        filters.forEach { filter ->
            selection = productUpdateFilterUseCase(
                ProductUpdateFilterUseCase.Params(source, filter.toFacetFilter(), selection)
            ).getOrThrow().second
        }
    }
}

// Fails with the use case's error when no service selection could be loaded.
suspend fun <T> GetServiceSelectionUseCase.withServiceSelection(action: suspend ServiceSelection.() -> T): T {
    return invoke().getOrThrow().run { action() }
}
