/*
 * Defines the scan screen's MVI contract. It has one event carrying a camera frame with its scan
 * type, four screen states, and one-off results holding either the scanned text or the failure.
 */
package scan.mvi

import androidx.camera.core.ImageProxy
import com.cysanex.fid.android.scan.core.constants.ScanType
import com.cysanex.fid.android.shared.base.MviContract

object ScanContract {
	interface ScanEvent : MviContract.MviIntent {
		data class ProcessScannedImage(val imageProxy: ImageProxy, val scanType: ScanType) : ScanEvent
	}

	sealed interface ScanState : MviContract.MviViewState {
		data object ScanLoading     : ScanState
		data object ScanSuccess     : ScanState
		data object ScanError       : ScanState
		data object ReadyForScan    : ScanState
	}

	/**
	 * Results are emitted as events rather than states, so each is delivered once instead of being
	 * kept as screen state.
	 */
	sealed interface ScanResult : MviContract.MviEvent {
		data class ScannedResult(val data: String) : ScanResult
		data class Error(val throwable : Throwable) : ScanResult
	}
}
