package com.cysanex.fid.android.product.presentation.viewmodel.list

import app.basket2.ProductListUseCase
import app.basket2.ProductSearchQuery
import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.domain.interactors.ProductGetFacetFlowUseCase
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.Flow as i_2
import kotlinx.coroutines.flow.map
import paging.MediatorState
import paging.PagingData

class PlpFlowProvider @Inject constructor(
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getConsolidatedPlpFlowUseCase: ProductListUseCase,
    private val productGetFacetFlowUseCase: ProductGetFacetFlowUseCase,
    private val generateFacetKeyUseCase: ProductSearchQuery,
) {

    private var currentProductListParam: ProductListSource? = null

    /**
     * Throws until getProductFlow has recorded a source; afterwards returns the most recent one.
     */
    fun getCurrentProductListParam(): ProductListSource = currentProductListParam
        ?: throw IllegalStateException("currentProductListParam should be set at this point")

    suspend fun getProductFlow(
        source: ProductListSource,
        eventFlow: i_2<MediatorState>
    ): Flow<PagingData<ModelMarker>> = flatMapServiceSelection(getServiceSelectionUseCase) { serviceSelection ->
        val productListParam = source.toProductListParam(serviceSelection)
        // Recorded before the facet lookup, so it stays set even if that lookup throws.
        currentProductListParam = source
        val facetKey = generateFacetKeyUseCase(productListParam.toRequestParam())
        // Only the first facet emission is read. An empty flow yields null, which takes the
        // filtered path with null filters and a null filter count.
        val facet = productGetFacetFlowUseCase(facetKey).firstOrNull()
        // Without facets the product flow is returned unfiltered and unchanged
        if (facet == Facet.empty()) {
            // Here totalFilters is left as the use case emits it.
            return@flatMapServiceSelection getConsolidatedPlpFlowUseCase(productListParam, null, eventFlow)
        }
        val facetFilter = facet?.toFacetFilters()
        // Each emission carries the number of filters selected in the facet
        getConsolidatedPlpFlowUseCase(productListParam, facetFilter, eventFlow)
            .map { it.copy(totalFilters = facet?.filterList?.filter { it.isSelected }?.count()) }
    }
}
