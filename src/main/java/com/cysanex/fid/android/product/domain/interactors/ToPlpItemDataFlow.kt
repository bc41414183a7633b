/*
 * Turns a flow of ProductPlp pages into a flow of PlpItemData pages, carrying the two
 * anti-inflation flags down to the collector.
 */
package com.cysanex.fid.android.product.domain.interactors

import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.models.product.ProductPlp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paging.PagingData

class ToPlpItemDataFlow(
    private val upstream: Flow<PagingData<ProductPlp>>,
    private val isAntiInflationEnabled: Boolean,
    private val isPageEligibleAntiInflation: Boolean
) : Flow<PagingData<PlpItemData>> {

    /**
     * Each collect subscribes to the upstream anew through a fresh wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<PlpItemData>>) {
        upstream.collect(ToPlpItemDataCollector(collector,isAntiInflationEnabled,isPageEligibleAntiInflation))
    }
}
