/*
 * Forwards each emitted contextualization pair to the view model's initContextualization, passing
 * the contextualization and the Boolean flag as separate arguments.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels

import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import kotlinx.coroutines.flow.FlowCollector

internal class  ContextualizationCollector(private val model: PromotionsViewModel):
    FlowCollector<Pair<Contextualization,Boolean>>{
    override suspend fun emit(value: Pair<Contextualization, Boolean>) {
        model.initContextualization(value.first,value.second)
    }

}
