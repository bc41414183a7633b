package com.cysanex.fid.android.presentation.ui.scan

import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import mvi.BarcodeScannerContract

// Forwards every UI state of the view model to the fragment within this scope.
internal fun CoroutineScope.processState(
    viewModel: BaseMVIViewModel,
    fragment: BarcodeScannerFragment,
) {
    // Returns at once; collection runs until this scope is cancelled. A state of any other type
    // throws in the cast.
    viewModel.uiState.map {
        fragment.dispatchState(it as BarcodeScannerContract.BarcodeScannerState)
    }.launchIn(this)
}
