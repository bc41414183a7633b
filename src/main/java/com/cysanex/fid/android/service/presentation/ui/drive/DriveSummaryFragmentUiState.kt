/*
 * Launches a coroutine in the receiver scope that passes every UI state emitted by the view model
 * to the fragment's onUIStateChange.
 */
package com.cysanex.fid.android.service.presentation.ui.drive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun CoroutineScope.collectUiState(
    driveSummaryViewModel: DriveSummaryViewModel,
    driveSummaryFragment: DriveSummaryFragment
) {
    driveSummaryViewModel.uiState.onEach {
        driveSummaryFragment.onUIStateChange(it)
    }.launchIn(this)
}
