/*
 * Routes view-model UI events to the fragment's handler only while its view is resumed.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi.AdditionalOrderDepartmentUi
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

private suspend fun Fragment.processUiEvents(
    viewModel: BaseMVIViewModel,
    fragment: AdditionalOrderDepartmentFragment
) {
    // Collection starts on each resume and is cancelled when the view drops below RESUMED, so
    // events arriving while paused are not handled by this collector.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.uiEvent
            .map { event -> fragment.handleUiEvent(event as AdditionalOrderDepartmentUi.UiEvent) }
            .launchIn(this)
    }
}
