/*
 * Collects the view model's uiEvent flow in the receiver scope and hands each event to action
 * until that scope is cancelled.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

private fun CoroutineScope.processEvent(viewModel: BaseMVIViewModel<*, *>, action: (PlpViewModel.Event) -> Unit) {
    viewModel.uiEvent
            .map {
                // Each emission must be a PlpViewModel.Event, or the cast throws
                // ClassCastException.
                action(it as PlpViewModel.Event)
            }.launchIn(this)
}
