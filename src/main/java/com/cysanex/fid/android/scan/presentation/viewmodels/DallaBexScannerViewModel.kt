/*
 * Drives a barcode scanner screen: barcodes arrive typed by hand or extracted from camera frames,
 * go either to a loyalty-card sheet or to a store-scoped product lookup, and each outcome is
 * published as a bottom-sheet type inside one UI state. Every state change goes through the
 * private mutable flow, which is exposed read-only as an eagerly shared StateFlow. One-off signals
 * such as validation errors travel through a buffered channel read as a flow. Product lookups need
 * the store info read from the saved state at construction, and without it they do nothing.
 */
package com.cysanex.fid.android.scan.presentation.viewmodels

import androidx.camera.core.ImageProxy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.product.GetProductScanUseCase
import com.cysanex.fid.android.loyalty.core.util.LoyaltyCardType
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.scan.core.constants.ScanType
import com.cysanex.fid.android.scan.domain.interactors.CheckEANFormatUseCase
import com.cysanex.fid.android.scan.domain.interactors.ExtractScannedDataUseCase
import com.cysanex.fid.android.scan.domain.model.EANStatus
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import com.cysanex.fid.android.utilities.domain.interactors.NetworkException
import com.cysanex.fid.android.utilities.domain.interactors.UnknownProductException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DallaBexScannerViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val getProductScanUseCase: GetProductScanUseCase,
    private val extractScannedDataUseCase: ExtractScannedDataUseCase,
    private val checkEANFormatUsecase: CheckEANFormatUseCase,
) : ViewModel() {

    private val uiState: MutableStateFlow<DallaBexScannerUiState> = MutableStateFlow(
        DallaBexScannerUiState()
    )

    // The selected store must be applied before the shared state takes its initial value
    init {
        stateHandle.get<DallaBexStoreInfo>("selectedStore")?.let { storeInfo ->
            updateStoreInfo(storeInfo)
        }
    }

    /**
     * Eager sharing starts collecting at construction, so the state.value reads in the scan and
     * lookup code don't wait for a UI subscriber.
     */
    val state: StateFlow<DallaBexScannerUiState> = uiState.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        uiState.value
    )

    /**
     * Buffering keeps events sent before the screen starts collecting instead of suspending the
     * sender, and receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<ScanEvent>(Channel.BUFFERED)
    val events: Flow<ScanEvent> = eventChannel.receiveAsFlow()

    // Public Methods
    fun onSearchWithManualEntry(barcode: String) {
        // Only a VALID status starts a lookup, length and format errors are reported as events,
        // and any other status is ignored.
        when (checkEANFormatUsecase(barcode)) {
            EANStatus.LENGTH_ERROR -> viewModelScope.launch { eventChannel.send(ScanEvent.ManualEntryEanLengthError) }
            EANStatus.FORMAT_ERROR -> viewModelScope.launch { eventChannel.send(ScanEvent.ManualEntryEanFormatError) }
            EANStatus.VALID -> {
                getProductDetails(barcode)
            }
            else -> Unit
        }
    }

    fun processScannedImage(imageProxyResponse: ImageProxy) {
        viewModelScope.launch {
            val response = extractScannedDataUseCase(
                ExtractScannedDataUseCase.Params(
                    imageProxyResponse,
                    ScanType.ALL
                )
            )
            // A failed extraction is ignored without any event or state change, so the next frame
            // simply tries again.
            if (response.isSuccess) {
                val barcode = response.getOrNull()
                // Frames without a barcode are skipped, and while the Loading sheet is shown new
                // detections are dropped, so a barcode held in view does not start repeated
                // lookups.
                if (barcode == null || state.value.bottomSheetType == BottomSheetType.Loading) return@launch

                // Loyalty cards never reach the product lookup: an FID card shows
                // LoyaltyCard(false), a PASS card shows LoyaltyCard(true), and every other code is
                // treated as a product barcode.
                when (LoyaltyUtils.getTypeCard(barcode)) {
                    LoyaltyCardType.FID.type -> updateBottomSheetType(BottomSheetType.LoyaltyCard(false))
                    LoyaltyCardType.PASS.type -> updateBottomSheetType(BottomSheetType.LoyaltyCard(true))
                    else -> getProductDetails(barcode)
                }
            }
        }
    }

    fun updateBarcode(barcode: String) {
        uiState.update { state ->
            state.copy(barcode = barcode)
        }
    }

    /**
     * Setting the sheet already shown leaves the state untouched and sends
     * ShowLoyaltyBottomSheetEvent instead, because an equal StateFlow value would not notify
     * collectors again. For example, scanning an FID card twice keeps LoyaltyCard(false) and
     * re-shows it through the event.
     */
    fun updateBottomSheetType(type: BottomSheetType) {
        if (uiState.value.bottomSheetType == type) {
            viewModelScope.launch {
                eventChannel.send(ScanEvent.ShowLoyaltyBottomSheetEvent)
            }
        } else {
            uiState.update { state ->
                state.copy(bottomSheetType = type)
            }
        }
    }

    /**
     * Called only from init, before any scan or manual entry can run.
     */
    private fun updateStoreInfo(storeInfo: DallaBexStoreInfo) {
        uiState.update { state ->
            state.copy(storeInfo = storeInfo)
        }
    }

    private fun getProductDetails(barcode: String) {
        // With no store selected, this returns without showing Loading or sending a request.
        val storeInfo = state.value.storeInfo
        storeInfo?.run {
            // Loading is set before the request is launched, so the guard in processScannedImage
            // blocks further detections right away.
            updateBottomSheetType(BottomSheetType.Loading)
            viewModelScope.launch {
                val result = getProductScanUseCase(
                    GetProductScanUseCase.Params(
                        barcode = barcode,
                        storeGLN = storeGln,
                        storeFormat = storeFormat,
                        storeCode = storeId,

                    )
                )
                // On success, the ValidProduct sheet carries both the product and the store it was
                // looked up in.
                if (result.isSuccess) {
                    updateBottomSheetType(
                        BottomSheetType.ValidProduct(
                            scanProduct = result.getOrThrow(),
                            storeInfo = storeInfo
                        )
                    )
                }
                // Network and unknown-product failures show their sheet; other failures restore the
                // initial sheet.
                result.exceptionOrNull()?.let { e ->
                    when (e) {
                        is NetworkException -> {
                            updateBottomSheetType(BottomSheetType.NetworkError)
                        }
                        is UnknownProductException -> {
                            updateBottomSheetType(BottomSheetType.UnknownProduct)
                        }
                        else -> updateBottomSheetType(DallaBexScannerUiState().bottomSheetType)
                    }
                }
            }
        }
    }
}
