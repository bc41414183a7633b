package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.models.ModelMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paging.PagingData
import app.plp.model.PlpItemData

/**
 * Overriding the [Flow] with a custom collector
 * and a transformation from one object to other.
 */
class WithoutMarketingElementsFlow(
    private val source: Flow<PagingData<PlpItemData>>
) : Flow<PagingData<ModelMarker>> {

    /**
     * Every call collects source anew, wrapping the given collector so each page it emits is
     * retyped before delivery.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<ModelMarker>>) {
        source.collect(WithoutMarketingElementsCollector(collector))
    }
}
