/*
 * Passes each emitted page of list elements to the marketing use case and emits the page with the
 * returned elements in place of its original items.
 */
package com.cysanex.fid.android.product.domain.interactors

import facet.FacetSelection
import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.shared.paging.map
import kotlinx.coroutines.flow.FlowCollector
import paging.PagingData

class WithMarketingElementsCollector<T>(
        private val collector: FlowCollector<PagingData<ModelMarker>>,
        private val useCase: ProductGetConsolidatedPlpFlowUseCase,
        private val productListParam: ProductListParam,
        private val facetSelection: FacetSelection?,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val pagingData = value as PagingData<ModelMarker>
        // An empty page skips the use case entirely and is emitted with its empty item list.
        val elements = pagingData.items.let {
            if (it.isNotEmpty()) {
                val params = AddMarketingElementsToPlpUseCase.Params(
                    data = pagingData,
                    params = productListParam,
                    filterFacets = facetSelection?.selectedFacets ?: emptyList()
                )
                // If the call fails, getOrNull yields null and the page's original items are kept,
                // so a failure never drops products.
                useCase.addMarketingElementsToPlpUseCase(params)
                        .getOrNull() ?: pagingData.items
            } else it
        }
        // The identity map rebuilds the page through the shared paging map, then copy swaps in the
        // computed elements.
        collector.emit(
                pagingData
                        .map {
                            it
                        }.copy(items = elements)
        )
    }
}
