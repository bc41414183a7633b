/*
 * Maps one store-main-service flag to a stream of contextualizations tagged with that flag,
 * choosing the stream by whether the user is connected.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels

import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// Body of the flatMapLatest step in PromotionsViewModel.retryLoadingAll
private class RetryLoadingFlatMapTransform(private val viewModel: PromotionsViewModel) {

    /**
     * Connection is checked once per call, and emitAll keeps the call suspended while the observed
     * flow is collected.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Pair<Contextualization, Boolean>>,
        isStoreMainService: Boolean
    ) {
        // The user counts as connected when the use case succeeds
        val isUserConnected = viewModel.isUserConnectedUseCase.invoke().isSuccess
        val contextualizations = viewModel.observeContextualizationTypeUseCase.invoke(isUserConnected)
        // Every item carries this call's flag, so a flag of true yields (contextualization, true)
        // for each one.
        collector.emitAll(contextualizations.map { contextualization -> Pair(contextualization, isStoreMainService) })
    }
}
