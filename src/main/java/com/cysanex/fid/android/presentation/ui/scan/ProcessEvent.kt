package com.cysanex.fid.android.presentation.ui.scan

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import mvi.BarcodeScannerContract

// Forwards every UI event of the view model to the fragment while its view is resumed.
internal suspend fun Fragment.processEvent(
    viewModel: BaseMVIViewModel,
    fragment: BarcodeScannerFragment,
) {
    // Collection stops whenever the view leaves RESUMED and restarts on resume; this call suspends
    // until the view lifecycle is destroyed.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.uiEvent.map {
            fragment.dispatchEvent(it as BarcodeScannerContract.BarcodeScannerEvent)
        }.launchIn(this)
    }
}
