/*
 * Handles a failure in the contextualization flow by setting the view model's state to
 * NetworkError, whatever the failure was.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels

import com.cysanex.fid.android.promotion.presentation.models.PromotionUiState
import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import kotlinx.coroutines.flow.FlowCollector

/**
 * extract( Step ) from catch() for Promotion ViewModel usage
 */
internal class PromotionsViewModelNetworkErrorHandler(private val viewModel: PromotionsViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Pair<Contextualization, Boolean>>, cause: Throwable) {
        // The cause is not inspected, and nothing is emitted to the collector.
        viewModel._state.value = PromotionUiState.NetworkError
    }
}
