package com.cysanex.fid.android.promotion.presentation.viewmodels

import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import kotlinx.coroutines.flow.FlowCollector

/**
 * extract( Step ) kotlin invoke function for Promotion ViewModel usage
 * The map FlowCollector decorator
 */
internal class PromotionsViewModelMapCollector<T>(
    private val downstream: FlowCollector<Pair<Contextualization, Boolean>>,
    private val isStoreMainService: Boolean
) : FlowCollector<T> {
    /**
     * The cast throws ClassCastException if upstream emits anything but a Contextualization.
     */
    override suspend fun emit(value: T) {
        (value as Contextualization).also {
            // Every value is paired with the same flag captured at construction.
            downstream.emit(Pair(it, isStoreMainService))
        }
    }
}
