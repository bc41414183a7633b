/*
 * Connects a base MVI view model's UI events to the secret code screen, bound to the fragment's
 * view lifecycle rather than the fragment's own.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.loyalty.presentation.viewmodels.otp.mvi.SecretCode
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

// Hands the view model's UI events to the screen while its view is resumed.
suspend fun processUiEvents(
    fragment: Fragment,
    viewModel: BaseMVIViewModel,
    screen: SecretCodeFragment
) {
    // repeatOnLifecycle cancels the block when the view drops below RESUMED and restarts it on
    // resume, so events emitted while paused are not handled; the call suspends until the
    // lifecycle is destroyed.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // map is used only for its side effect, and launchIn collects it in the repeating scope.
        viewModel.uiEvent.map {
            // Every emitted event must be a SecretCode.UiEvent, or the cast throws
            // ClassCastException.
            screen.handleUiEvent(it as SecretCode.UiEvent)
        }.launchIn(this)
    }
}
