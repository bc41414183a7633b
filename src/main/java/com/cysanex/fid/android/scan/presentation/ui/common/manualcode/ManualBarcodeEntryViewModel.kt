/*
 * Checks a manually typed barcode and exposes the result as UI state. Each text change runs the
 * EAN format check and maps its status to a state. Showing the view resets that state to regular.
 * Analytics calls are delegated to the injected analytics object.
 */
package com.cysanex.fid.android.scan.presentation.ui.common.manualcode

import androidx.lifecycle.ViewModel
import com.cysanex.fid.android.scan.domain.interactors.CheckEANFormatUseCase
import com.cysanex.fid.android.scan.domain.model.EANStatus
import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class ManualBarcodeEntryViewModel @Inject constructor(
    scanlibAnalytics: ScanlibAnalytics,
    private val checkEANFormatUseCase: CheckEANFormatUseCase,
) : ViewModel(), ScanlibAnalytics by scanlibAnalytics {

    /**
     * The state starts as RegularState, so no error shows until the first value is checked.
     */
    private val _uiState = MutableStateFlow<ManualCodeState>(ManualCodeState.RegularState)
    val uiState: StateFlow<ManualCodeState> = _uiState

    fun onBarcodeValueChanged(barcode: String) {
        // The check runs on every change with no debounce, so the state always reflects the latest
        // input.
        val status = checkEANFormatUseCase(barcode)
        _uiState.update {
            // This when has no else branch, so a new EANStatus value will not compile until it is
            // mapped here.
            when (status) {
                EANStatus.VALID -> ManualCodeState.ProperBarcodeState
                EANStatus.FORMAT_ERROR -> ManualCodeState.ErrorState(ScanlibBarcodeErrorType.HAS_NON_DIGIT_CHARACTERS)
                EANStatus.LENGTH_ERROR -> ManualCodeState.ErrorState(ScanlibBarcodeErrorType.SIZE_OUTSIDE_LIMITS)
            }
        }
    }

    /**
     * Clears any error or valid state left from an earlier visit, so the view opens neutral.
     */
    fun onViewDisplayed() {
        _uiState.update { ManualCodeState.RegularState }
    }
}
