package com.cysanex.fid.android.shared.feature.scan

import com.cysanex.fid.android.domain.interactors.scan.ExtractScannedDataUseCase
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.feature.scan.ScannerUi.UiEvent
import com.cysanex.fid.android.shared.feature.scan.ScannerUi.UiState
import com.cysanex.fid.android.shared.feature.scan.ScannerUi.UserAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Reads the barcode of each camera frame the scanner hands over. A code read is published as [UiState.ScanSuccess]
 * and sent as [UiEvent.ScannedResult]; a frame that gives no code (the use case asks for the same code on several
 * frames) is sent as [UiEvent.Error] and leaves the scanner in [UiState.ScanError], ready for the next frame.
 */
@HiltViewModel
class ScannerViewModel @Inject constructor(
    private val extractScannedDataUseCase: ExtractScannedDataUseCase,
) : BaseMVIViewModel<UiState, UserAction>(UiState.ReadyForScan) {

    override suspend fun processIntent(intent: UserAction) {
        when (intent) {
            is UserAction.ProcessScannedImage -> processScannedImage(intent)
        }
    }

    private suspend fun processScannedImage(action: UserAction.ProcessScannedImage) {
        extractScannedDataUseCase(ExtractScannedDataUseCase.Params(action.imageProxy, action.scanType))
            .onSuccess { data ->
                publishState(UiState.ScanSuccess)
                emitEvent(UiEvent.ScannedResult(data))
            }
            .onFailure { throwable ->
                publishState(UiState.ScanError)
                emitEvent(UiEvent.Error(throwable))
            }
    }
}
