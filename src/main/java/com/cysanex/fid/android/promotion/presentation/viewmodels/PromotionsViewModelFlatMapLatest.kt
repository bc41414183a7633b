/*
 * For each selection Triple, checks whether the user is connected, then forwards every
 * contextualization type the view model observes for that state. Each value is paired with the
 * Triple's main-service flag.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * extract( Step ) kotlin invoke function from flatMapLatest for Promotion ViewModel usage
 */
class PromotionsViewModelFlatMapLatest(private val viewModel: PromotionsViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Pair<Contextualization, Boolean>>, triple: Triple<Boolean, ServiceSelection, Store>) {
        val isStoreMainService = triple.first
        // Only the success of the check is used, so a failed check counts as not connected and
        // selects that observation.
        val isConnectedUser = viewModel.isUserConnectedUseCase().isSuccess
        // observe on contextualization type changed
        collector.emitAll(
            PromotionsViewModelMapFlow(viewModel.observeContextualizationTypeUseCase(isConnectedUser), isStoreMainService)
        )
    }
}
