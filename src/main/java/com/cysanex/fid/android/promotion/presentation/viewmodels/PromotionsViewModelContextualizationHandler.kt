/*
 * Passes each contextualization-and-flag pair to the view model's initialization, unless a refresh
 * on resume is pending.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels

import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization

/**
 * extract( Step ) from collect() for Promotion ViewModel usage
 */
internal class PromotionsViewModelContextualizationHandler(private val viewModel: PromotionsViewModel)  {

    suspend operator fun invoke(data: Pair<Contextualization, Boolean>) {
        val type = data.first
        val isConnected = data.second
        // While that refresh flag is set, the incoming value is dropped rather than stored.
        if (!viewModel._needsRefreshOnResume) {
            viewModel.initContextualization(type, isConnected)
        }
    }
}
