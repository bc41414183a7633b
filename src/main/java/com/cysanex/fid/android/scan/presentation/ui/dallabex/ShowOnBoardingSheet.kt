package com.cysanex.fid.android.scan.presentation.ui.dallabex

import androidx.compose.material.ModalBottomSheetState
import com.cysanex.fid.android.scan.presentation.viewmodels.BottomSheetType
import com.cysanex.fid.android.scan.presentation.viewmodels.DallaBexScannerViewModel

/**
 * Shows the bottom sheet with the OnBoarding content.
 *
 * Updates the ViewModel to show the OnBoarding content and then shows
 * the sheet using the provided ModalBottomSheetState.
 *
 * @param viewModel The DallaBexScannerViewModel managing the UI state
 * @param sheetState The state of the modal bottom sheet to be shown
 */
suspend fun showOnBoardingSheet(
    viewModel: DallaBexScannerViewModel,
    sheetState: ModalBottomSheetState,
) {
    // The type is set before show() so the sheet opens with the onboarding content rather than the
    // content it showed last time.
    viewModel.updateBottomSheetType(BottomSheetType.OnBoardingType)
    // show() suspends until the open animation ends or is cancelled, so this function must be
    // called from a coroutine.
    sheetState.show()
}
