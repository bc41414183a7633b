/*
 * Handles a failure while collecting contextualization by switching the view model's UI state to
 * NetworkError, whatever throwable or collector is passed.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels

import com.cysanex.fid.android.promotion.presentation.models.PromotionUiState
import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun  PromotionsViewModel.retryNetworkErrorHandler(collector: FlowCollector<Pair<Contextualization, Boolean>>, it : Throwable){
    _state.value = PromotionUiState.NetworkError
}
