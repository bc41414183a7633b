/*
 * Wraps a flow of list-element pages so every page passes through WithMarketingElementsCollector,
 * which merges marketing elements in before it reaches the downstream collector.
 */
package com.cysanex.fid.android.product.domain.interactors

import facet.FacetSelection
import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.product.ProductListParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paging.PagingData

class WithMarketingElementsFlow(
        private val upstream: Flow<PagingData<ModelMarker>>,
        private val useCase: ProductGetConsolidatedPlpFlowUseCase,
        private val productListParam: ProductListParam,
        private val facetSelection: FacetSelection?,
) : Flow<PagingData<ModelMarker>> {
    /**
     * Each collection builds a new collector holding the same use case, list parameters and facet
     * selection.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<ModelMarker>>) {
        upstream.collect(WithMarketingElementsCollector(collector, useCase, productListParam, facetSelection))
    }
}
