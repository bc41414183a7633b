package com.cysanex.fid.android.scan.presentation.ui.dallabex

import androidx.compose.material.ModalBottomSheetState
import com.cysanex.fid.android.scan.presentation.viewmodels.DallaBexScannerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * onclick for the information icon in the header:
 * [OnBoardingSheetClick.invoke] triggers showing of the onboarding bottom sheet.
 *
 * delegates the showing logic to [showOnBoardingSheet] function within a coroutine scope.
 *
 * @param scope The CoroutineScope used to launch the show operation
 * @param viewModel The DallaBexScannerViewModel managing the UI state
 * @param sheetState The state of the modal bottom sheet to be shown
 */
class OnBoardingSheetClick(
    private val scope: CoroutineScope,
    private val viewModel: DallaBexScannerViewModel,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    /**
     * Click callbacks cannot suspend, so the suspending show is launched in scope and is cancelled
     * along with it.
     */
    override fun invoke() {
        // Each tap launches its own coroutine, so rapid taps can run several show calls at the
        // same time.
        scope.launch { showOnBoardingSheet(viewModel, sheetState) }
    }
}
