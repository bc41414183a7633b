/*
 * Connects the view model's uiEvent flow to the fragment through
 * AdditionalOrderFragmentProcessedEvents, which passes each event to the fragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

// Starts handling the view model's UI events in the given scope
internal class AdditionalOrderFragmentProcessEventsAction(
    private val viewModel: BaseMVIViewModel<*, *>,
    private val fragment: AdditionalOrderFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // launchIn returns at once and its Job is not kept, so collection stops only when the
        // scope is cancelled.
        AdditionalOrderFragmentProcessedEvents(
            viewModel.uiEvent,
            fragment
        ).launchIn(scope)
    }
}
