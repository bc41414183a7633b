package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.shared.paging.map
import kotlinx.coroutines.flow.FlowCollector
import paging.PagingData
import app.plp.model.PlpItemData

/**
 * Custom [FlowCollector] which maps each provided [PagingData] of [PlpItemData] to
 * a [PagingData] of [ModelMarker].
 */
class WithoutMarketingElementsCollector(
    private val collector: FlowCollector<PagingData<ModelMarker>>
) : FlowCollector<PagingData<PlpItemData>> {

    /**
     * Each page is mapped with the identity mapper, so items pass through unchanged and only their
     * type widens to ModelMarker.
     */
    override suspend fun emit(value: PagingData<PlpItemData>) {
        collector.emit(
            value.map(WithoutMarketingElementsMapper)
        )
    }
}
