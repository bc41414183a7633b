/*
 * Forwards the view model's event flow to the fragment's static event handler, scoped to the
 * fragment's view lifecycle.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi.AdditionalOrderProductSearchUi
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

/**
 * Forwards the view model's UI events to the fragment while its view is resumed.
 */
class ProcessEventLauncher(
    private val fragment: Fragment,
    private val viewModel: BaseMVIViewModel<*, *, *>,
    private val receiver: AdditionalOrderProductSearchFragment
) {
    suspend fun launch() {
        // repeatOnLifecycle suspends until the view is destroyed, cancelling collection whenever
        // the view drops below RESUMED and restarting it on resume, so no events are handled while
        // paused.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Each event is cast to the search screen's UiEvent; any other event type throws
            // ClassCastException inside this collection.
            viewModel.uiEvent.map { event ->
                AdditionalOrderProductSearchFragment.handleSearchResultStatic(
                    receiver,
                    event as AdditionalOrderProductSearchUi.UiEvent
                )
            }.launchIn(this)
        }
    }

}
