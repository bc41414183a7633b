/*
 * Drives a cash-desk barcode screen: a camera frame or a typed code becomes a barcode, which is
 * passed to the end-trip use case, and the outcome reaches the screen as one-shot events plus a
 * view state. Two flags, processing and should-enable, feed isScanEnabledFlow, which is true only
 * when nothing is processing and scanning is allowed. Events travel through a rendezvous channel,
 * so each send suspends the launching coroutine until a collector takes it. After a failure the
 * state returns to Regular, but scanning stays disabled until onBottomSheetDismissed sets
 * should-enable again.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk

import androidx.camera.core.ImageProxy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.scan.IsScanlibDebugModeEnabledUseCase
import com.cysanex.fid.android.scan.domain.interactors.EndTripBudgetBoxUseCase
import com.cysanex.fid.android.scan.domain.interactors.ExtractScannedCroppedDataUseCase
import com.cysanex.fid.android.scan.domain.model.EndTripStatus
import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.doesCashDeskBarcodeHasProperBeginning
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class ScanCashDeskViewModel @Inject constructor(
    scanlibAnalytics: ScanlibAnalytics,
    private val extractScannedDataUseCase: ExtractScannedCroppedDataUseCase,
    private val endTripBudgetBoxUseCase: EndTripBudgetBoxUseCase,
    private val isScanlibDebugModeEnabledUseCase: IsScanlibDebugModeEnabledUseCase,
) : ViewModel(), ScanlibAnalytics by scanlibAnalytics {
    private val _scanCashDeskScreenState =
        MutableStateFlow<ScanlibScanCashDeskViewState>(ScanlibScanCashDeskViewState.Regular)
    /**
     * With RENDEZVOUS there is no buffer: send waits for a receiver, and receiveAsFlow hands each
     * event to only one collector.
     */
    private val _events = Channel<ScanCashDeskEvent>(Channel.RENDEZVOUS)
    val events = _events.receiveAsFlow()

    private val _shouldEnableScanFlow = MutableStateFlow(true)
    val shouldEnableScanFlow = _shouldEnableScanFlow.asStateFlow()
    private val _isProcessingScanFlow = MutableStateFlow(false)
    val isProcessingScanFlow: StateFlow<Boolean>
        get() = _isProcessingScanFlow

    private val _isDebugModeEnabled = MutableStateFlow(false)
    val isDebugModeEnabled = _isDebugModeEnabled.asStateFlow()

    // Scanning is enabled only while nothing is being processed and scanning is allowed
    val isScanEnabledFlow = combine(
        isProcessingScanFlow,
        shouldEnableScanFlow,
    ) { isProcessingBarcode, shouldEnableScan ->
        !isProcessingBarcode && shouldEnableScan
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val scanlibScanScreenState: StateFlow<ScanlibScanCashDeskViewState>
        get() = _scanCashDeskScreenState

    /**
     * isDebugModeEnabled reads false until this launched lookup finishes.
     */
    init {
        viewModelScope.launch {
            updateDebugMode()
        }
    }

    /**
     * The previous value is ignored; the use case result replaces it.
     */
    private suspend fun updateDebugMode() {
        _isDebugModeEnabled.update {
            isScanlibDebugModeEnabledUseCase.invoke()
        }
    }

    /**
     * Only should-enable is reset, so if a request is still processing, isScanEnabledFlow stays
     * false until it ends.
     */
    fun onBottomSheetDismissed() {
        _shouldEnableScanFlow.update { true }
    }

    /**
     * Scanning is disabled before the event is sent, so frames arriving while the manual view
     * opens are not treated as scans.
     */
    fun onEnterBarcodeManuallyClicked() {
        viewModelScope.launch {
            _shouldEnableScanFlow.update { false }
            _events.send(ScanCashDeskEvent.DisplayManualBarcodeView)
        }
    }

    /**
     * A failed extraction or a null or empty barcode drops the frame with no event. Otherwise the
     * scan is acknowledged with a vibration, Loading and disabled scanning, before the processing
     * flag is checked.
     */
    fun onImageScanned(image: ImageProxy) {
        viewModelScope.launch {
            extractScannedDataUseCase(ExtractScannedCroppedDataUseCase.Params(image)).onFailure {
                return@launch
            }.getOrNull().also { barcode ->
                if (barcode.isNullOrEmpty()) {
                    return@launch
                }
                _events.send(
                    ScanCashDeskEvent.PerformVibration
                )
                _scanCashDeskScreenState.update {
                    ScanlibScanCashDeskViewState.Loading
                }
                _shouldEnableScanFlow.update { false }
                // A scan already in flight ends here after the vibration; the Loading state and
                // disabled scanning set above stay as they are.
                if (barcode.isNullOrEmpty() || isProcessingScanFlow.value) {
                    return@launch
                }
                sendScanCashDeskScanEvent()
                // When the beginning check fails, a zero is put in front, so "12345" is sent as
                // "012345"; a barcode that passes is sent unchanged.
                val finalBarcode =
                    if (barcode.doesCashDeskBarcodeHasProperBeginning()) barcode else "0".plus(
                        barcode
                    )
                // The flag is set before the suspending call, so another frame or a manual entry
                // arriving meanwhile returns early.
                _isProcessingScanFlow.update { true }
                // shouldValidatePurchase is false only for NO_AUDIT_WITH_SEND_POS; every other
                // status asks for validation. On success the state stays Loading and scanning
                // stays disabled.
                endTripBudgetBoxUseCase(EndTripBudgetBoxUseCase.Params(finalBarcode)).onSuccess {
                    _isProcessingScanFlow.update { false }
                    _events.send(
                        ScanCashDeskEvent.NavigateToBarcode(
                            barCode = it.barcode,
                            shouldValidatePurchase = it.status != EndTripStatus.NO_AUDIT_WITH_SEND_POS,
                        )
                    )
                }.onFailure {
                    // The processing flag is cleared, but should-enable stays false, so scanning
                    // does not resume when the state returns to Regular.
                    _isProcessingScanFlow.update { false }
                    _shouldEnableScanFlow.update { false }
                    _scanCashDeskScreenState.update { ScanlibScanCashDeskViewState.Regular }
                    _events.send(ScanCashDeskEvent.Error)
                }
            }
        }
    }

    /**
     * Typed codes skip the vibration, the Loading state and the zero prefix. An empty string, or a
     * request already processing, is ignored.
     */
    fun onManualBarcodeEntered(barcode: String) {
        viewModelScope.launch {
            if (barcode.isEmpty() || isProcessingScanFlow.value) {
                return@launch
            }
            _isProcessingScanFlow.update { true }
            endTripBudgetBoxUseCase(EndTripBudgetBoxUseCase.Params(barcode)).onSuccess {
                _isProcessingScanFlow.update { false }
                _events.send(
                    ScanCashDeskEvent.NavigateToBarcode(
                        barCode = it.barcode,
                        shouldValidatePurchase = it.status != EndTripStatus.NO_AUDIT_WITH_SEND_POS,
                    )
                )
            }.onFailure {
                _isProcessingScanFlow.update { false }
                _shouldEnableScanFlow.update { false }
                _scanCashDeskScreenState.update { ScanlibScanCashDeskViewState.Regular }
                _events.send(ScanCashDeskEvent.Error)
            }
        }
    }

    /**
     * Only a missing permission produces an event; a granted permission does nothing.
     */
    fun onViewDisplayed(isCameraPermissionGranted: Boolean) {
        viewModelScope.launch {
            if (!isCameraPermissionGranted) {
                _events.send(ScanCashDeskEvent.CameraPermissionNotGrantedError)
            }
        }
    }
}
