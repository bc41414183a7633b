/*
 * Collects the view model's UI events and passes each one to the fragment's event handler,
 * starting the collection again each time the view becomes resumed.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.presentation.viewmodels.product.search.mvi.ProductSearchWithListMVI
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Forwards the view model's UI events to the fragment while its view is resumed.
 */
internal suspend fun Fragment.processUiEvents(
    viewModel: BaseMVIViewModel<*, *>,
    fragment: ProductSearchWithListFragment,
) {
    // Suspends until the view lifecycle is destroyed. Collection is cancelled when the view drops
    // below RESUMED and relaunched when it returns.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // The cast below throws if the view model emits an event that is not a
        // ProductSearchWithListMVI.UiEvent.
        viewModel.uiEvent
            .onEach { event ->
                fragment.onViewEvent(event as ProductSearchWithListMVI.UiEvent)
            }
            .launchIn(this)
    }
}
