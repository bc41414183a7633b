package com.cysanex.fid.android.shared.feature.scan

import androidx.camera.core.ImageProxy
import com.cysanex.fid.android.domain.models.scan.ScanType
import com.cysanex.fid.android.shared.base.MVI

object ScannerUi {

    /**
     * Defines the distinct states of the scanner UI.
     */
    sealed interface UiState : MVI.State {
        data object ReadyForScan : UiState
        data object ScanLoading : UiState
        data object ScanSuccess : UiState
        data object ScanError : UiState
    }

    /**
     * Defines the user actions or intents of the scanner. These represent the user's interactions with the UI.
     */
    sealed interface UserAction : MVI.Intent {
        /**
         * Pairs the camera frame with its scan type so one intent carries all that processing
         * needs.
         */
        data class ProcessScannedImage(val imageProxy: ImageProxy, val scanType: ScanType) : UserAction
    }

    /**
     * Defines the UI events of the scanner.
     */
    sealed interface UiEvent : MVI.Event {
        /**
         * Success carries the scanned content as a plain string; failures travel as Error with the
         * throwable.
         */
        data class ScannedResult(val data: String) : UiEvent
        data class Error(val throwable: Throwable) : UiEvent
    }
}
