package com.cysanex.fid.android.product.presentation.ui.quantity

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.flow.launchIn

/** Collects [BaseMVIViewModel.uiEvent] while the view lifecycle is resumed and
 *  forwards each typed UiEvent to [QuantityBackDropFragment.forwardEmitEvent]. */
internal suspend fun Fragment.collectUiEvents(
    viewModel: BaseMVIViewModel,
    fragment: QuantityBackDropFragment
) {
    // The block starts each time the view reaches RESUMED and is cancelled when it drops below, so
    // no events are collected while paused.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Launching into the block's scope ties this collection to the resumed window; it is
        // cancelled with it.
        ProcessEventFlow(viewModel.uiEvent, fragment).launchIn(this)
    }
}
