/*
 * Keeps the scanner screen's state in a DallaBexUiState flow and turns a barcode, typed by the
 * user or read from a camera frame, into a product lookup for the store found in saved state. Both
 * paths end in getProductDetails, which sets the status to Loading, calls the product scan use
 * case with the store's concept, chain and country, and then sets ProductFound or an error status.
 * The store is set only once, in init, so without a saved store every lookup is dropped. Camera
 * results that arrive while the status is Loading are skipped.
 */
package com.cysanex.fid.android.scan.presentation.ui

import androidx.camera.core.ImageProxy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.product.GetProductScanUseCase
import com.cysanex.fid.android.scan.core.constants.ScanType
import com.cysanex.fid.android.scan.domain.interactors.ExtractScannedDataUseCase
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import com.cysanex.fid.android.utilities.domain.interactors.NetworkException
import com.cysanex.fid.android.utilities.domain.interactors.UnknownProductException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DallaBexScannerViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val getProductScanUseCase: GetProductScanUseCase,
    private val extractScannedDataUseCase: ExtractScannedDataUseCase
) : ViewModel() {
    private val _uiState = MutableStateFlow(DallaBexUiState())

    init {
        // Retrieve the selected store from the saved state
        stateHandle.get<DallaBexStoreInfo>("selectedStore")?.let {
            setStoreInfo(it)
        }
    }

    /**
     * Declared after init, so the initial value passed here already holds the store set there.
     * Eager sharing keeps it current from construction.
     */
    val uiState = _uiState.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        _uiState.value
    )

    fun updateBarcode(barcode: String) {
        _uiState.update { it.copy(barcode = barcode) }
    }

    fun setStatus(type: BottomSheetType) {
        _uiState.update { it.copy(status = type) }
    }

    private fun setStoreInfo(storeInfo: DallaBexStoreInfo) {
        _uiState.update { it.copy(storeInfo = storeInfo) }
    }

    fun onBarcodeSubmitted(barcode: String) {
        getProductDetails(barcode)
    }

    private fun getProductDetails(barcode: String) {
        // With no store this returns before the status changes, so the sheet shows nothing.
        // setStoreInfo is called only from init, so this stays true for the ViewModel's lifetime.
        val storeInfo = uiState.value.storeInfo ?: return // wait for valid storeInfo

        setStatus(BottomSheetType.Loading)

        val productScanParams = GetProductScanUseCase.Params(
            barcode = barcode,
            concept = storeInfo.concept,
            chain = storeInfo.chain,
            country = storeInfo.country
        )

        viewModelScope.launch {
            getProductScanUseCase(productScanParams)
                .onSuccess { productScan -> setStatus(BottomSheetType.ProductFound(productScan, storeInfo)) }
                .onFailure { exception ->
                    when (exception) {
                        is NetworkException -> setStatus(BottomSheetType.NetworkError)
                        is UnknownProductException -> setStatus(BottomSheetType.UnknownProduct)
                        else -> setStatus(BottomSheetType.NetworkError)
                    }
                }
        }
    }

    /**
     * Extracts a barcode value from an image proxy snapshot.
     */
    fun processScannedImage(imageProxyResponse: ImageProxy) {
        viewModelScope.launch {
            val params = ExtractScannedDataUseCase.Params(
                imageProxyResponse,
                ScanType.PRODUCT
            )

            // A null result, such as a frame with no barcode, is ignored, and so is a failure.
            extractScannedDataUseCase(params).onSuccess { result ->
                // Skip the result if a product lookup is already in progress
                result?.run {
                    // return@launch ends this coroutine, so the frame's barcode is dropped while a
                    // lookup runs. Typed submissions through onBarcodeSubmitted skip this check.
                    if (uiState.value.status == BottomSheetType.Loading) {
                        return@launch
                    }

                    getProductDetails(this)
                }
            }
        }
    }
}
