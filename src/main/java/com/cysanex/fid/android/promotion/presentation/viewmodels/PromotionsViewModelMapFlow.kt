/*
 * Works as a hand-written map: collecting it collects the upstream through a collector that pairs
 * each value with the flag given at construction.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels

import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * extract( Step ) kotlin invoke function for Promotion ViewModel usage
 * The map Flow decorator
 */
internal class PromotionsViewModelMapFlow(
    private val upstream: Flow<Contextualization>,
    private val isStoreMainService: Boolean
) : Flow<Pair<Contextualization, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<Contextualization, Boolean>>) {
        // Each call collects the upstream anew.
        upstream.collect(PromotionsViewModelMapCollector(collector, isStoreMainService))
    }
}
