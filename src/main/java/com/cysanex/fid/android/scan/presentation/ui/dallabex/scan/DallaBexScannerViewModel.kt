/*
 * Drives a barcode scanner screen: camera frames or typed codes are checked, sorted into loyalty
 * cards or product codes, and product codes are looked up for the current store. Lasting screen
 * state (scanning allowed, progress bar, debug mode) is held in StateFlows, while one-shot actions
 * such as bottom sheets and navigation go out through a buffered event channel. A lookup runs
 * either the regular or the legacy product use case. The choice comes from a remote config check,
 * or, for camera scans in debug mode, from the source the user selected. onViewDisplayed must
 * supply a store first, or every lookup returns without doing anything.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.scan

import androidx.camera.core.ImageProxy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.domain.exceptions.NetworkException
import com.cysanex.fid.android.domain.exceptions.UnknownProductException
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.scan.ExtractScannedDataUseCase
import com.cysanex.fid.android.domain.interactors.scan.IsDallaBexDebugModeEnabledUseCase
import com.cysanex.fid.android.domain.interactors.scan.SetDallaBexDebugModeUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.scan.ScanType
import com.cysanex.fid.android.scan.domain.interactors.CheckEANFormatUseCase
import com.cysanex.fid.android.scan.domain.interactors.ClearScannedProductFromCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.GetProductScanLegacyUseCase
import com.cysanex.fid.android.scan.domain.interactors.GetProductScanUseCase
import com.cysanex.fid.android.scan.domain.model.EANStatus
import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo
import com.cysanex.fid.android.scan.presentation.ui.dallabex.analytics.DallaBexAnalytics
import com.cysanex.fid.android.scan.presentation.ui.dallabex.scan.GetProductAPISource.REGULAR
import com.cysanex.fid.android.scan.presentation.ui.dallabex.scan.DallaBexBottomSheetType.LoyaltyCard
import com.cysanex.fid.android.scan.presentation.ui.dallabex.scan.DallaBexBottomSheetType.ManualBarcode
import com.cysanex.fid.android.scan.presentation.ui.dallabex.scan.DallaBexBottomSheetType.NetworkError
import com.cysanex.fid.android.scan.presentation.ui.dallabex.scan.DallaBexBottomSheetType.SelectGetProductApiSource
import com.cysanex.fid.android.scan.presentation.ui.dallabex.scan.DallaBexBottomSheetType.UnknownProduct
import com.cysanex.fid.android.scan.presentation.ui.dallabex.scan.DallaBexScannerEvent.DisplayBottomSheet
import com.cysanex.fid.android.scan.presentation.ui.dallabex.scan.DallaBexScannerEvent.ManualEntryEanFormatError
import com.cysanex.fid.android.scan.presentation.ui.dallabex.scan.DallaBexScannerEvent.ManualEntryEanLengthError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault

/**
 * Analytics calls are delegated to the injected DallaBexAnalytics, so the screen can call them
 * directly on this view model.
 */
@HiltViewModel
class DallaBexScannerViewModel @Inject constructor(
    analytics: DallaBexAnalytics,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val getProductScanUseCase: GetProductScanUseCase,
    private val getProductScanLegacyUseCase: GetProductScanLegacyUseCase,
    private val extractScannedDataUseCase: ExtractScannedDataUseCase,
    private val checkEANFormatUseCase: CheckEANFormatUseCase,
    private val isDallaBexDebugModeEnabledUseCase: IsDallaBexDebugModeEnabledUseCase,
    private val setDallaBexDebugModeUseCase: SetDallaBexDebugModeUseCase,
    private val clearScannedProductFromCacheUseCase: ClearScannedProductFromCacheUseCase
) : ViewModel(), DallaBexAnalytics by analytics {

    /**
     * Set by onViewDisplayed; while null, both lookup methods return at once with no progress bar
     * and no event.
     */
    private var storeInfo: DallaBexStoreInfo? = null
    /**
     * Only read for camera scans while debug mode is on; REGULAR picks getProductDetails and any
     * other value picks the legacy lookup.
     */
    private var getProductAPISource: GetProductAPISource = REGULAR

    /**
     * With BUFFERED capacity, send only suspends once the buffer is full. Because receiveAsFlow is
     * used, each event reaches a single collector and is not replayed.
     */
    private val _events = Channel<DallaBexScannerEvent>(Channel.BUFFERED)
    val events: Flow<DallaBexScannerEvent> = _events.receiveAsFlow()

    /**
     * Set to false as soon as a non-empty barcode is read, so a second code is not handled while
     * the first is in progress. It is set back to true only after a successful lookup or when a
     * bottom sheet is closed.
     */
    private val _isScanEnabledFlow = MutableStateFlow(true)

    /**
     * Starts as true until the launch in init replaces it with the stored value, so a scan made
     * before that read finishes follows the debug path.
     */
    private val _isDebugModeEnabled = MutableStateFlow(true)
    val isDebugModeEnabled: StateFlow<Boolean> get() = _isDebugModeEnabled

    private val _shouldDisplayProgressbarFlow = MutableStateFlow(false)
    val shouldDisplayProgressbarFlow: StateFlow<Boolean> get() = _shouldDisplayProgressbarFlow

    val isScanEnabledFlow: StateFlow<Boolean>
        get() = _isScanEnabledFlow.asStateFlow()

    init {
        viewModelScope.launch {
            updateDebugMode()
        }
    }

    fun onEnterBarcodeManuallyClicked() {
        viewModelScope.launch {
            _events.send(DisplayBottomSheet(ManualBarcode))
        }
    }

    /**
     * After a loyalty-card sheet or a failed lookup, scanning stays off until this runs.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            _isScanEnabledFlow.update { true }
        }
    }

    fun onGetProductApiSourceSelected(source: GetProductAPISource) {
        getProductAPISource = source
    }

    fun onViewDisplayed(storeInfo: DallaBexStoreInfo) {
        this.storeInfo = storeInfo
    }

    /**
     * Regular lookup: it clears the cached product, shows the progress bar and calls the use case.
     * Success re-enables scanning and navigates with the store. Any failure hides the progress bar
     * and shows a bottom sheet; only UnknownProductException gets its own sheet, and every other
     * error falls back to the network error sheet.
     */
    private fun getProductDetails(barcode: String) {
        // No lookup is possible until a store has been provided
        val currentStore = storeInfo ?: return
        viewModelScope.launch {
            // Clearing runs before the request, so the details screen cannot show a product left
            // over from an earlier scan.
            clearScannedProductFromCacheUseCase()
            _shouldDisplayProgressbarFlow.update { true }
            getProductScanUseCase(
                GetProductScanUseCase.Params(gtin = barcode, storeGln = currentStore.gln, storeId = currentStore.storeId)
            )
                .onSuccess {

                    _shouldDisplayProgressbarFlow.update { false }
                    _isScanEnabledFlow.update { true }
                    _events.send(
                        DallaBexScannerEvent.NavigateToProductDetails(
                            currentStore
                        )
                    )
                }
                .onFailure {
                    _shouldDisplayProgressbarFlow.update { false }
                    when (it) {
                        is NetworkException -> _events.send(DisplayBottomSheet(NetworkError))
                        is UnknownProductException -> _events.send(DisplayBottomSheet(UnknownProduct))
                        else -> _events.send(DisplayBottomSheet(NetworkError))
                    }
                }
        }
    }

    /**
     * Same flow as getProductDetails, except that the legacy use case also receives the store
     * format.
     */
    private fun getProductDetailsLegacy(barcode: String) {
        // No lookup is possible until a store has been provided
        val currentStore = storeInfo ?: return
        viewModelScope.launch {
            clearScannedProductFromCacheUseCase()
            _shouldDisplayProgressbarFlow.update { true }
            getProductScanLegacyUseCase(
                GetProductScanLegacyUseCase.Params(
                    gtin = barcode,
                    storeGln = currentStore.gln,
                    storeId = currentStore.storeId,
                    storeFormat = currentStore.format
                )
            )
                .onSuccess {
                    _shouldDisplayProgressbarFlow.update { false }
                    _isScanEnabledFlow.update { true }
                    _events.send(
                        DallaBexScannerEvent.NavigateToProductDetails(
                            currentStore
                        )
                    )
                }
                .onFailure {
                    _shouldDisplayProgressbarFlow.update { false }
                    when (it) {
                        is NetworkException -> _events.send(
                            DisplayBottomSheet(
                                NetworkError
                            )
                        )
                        is UnknownProductException -> _events.send(DisplayBottomSheet(UnknownProduct))
                        else -> _events.send(DisplayBottomSheet(NetworkError))
                    }
                }
        }
    }

    /**
     * The format and length checks send their own error events. Only a VALID code goes on to a
     * lookup, and that lookup is chosen by remote config alone; unlike camera scans, debug mode is
     * not checked here.
     */
    fun onManualBarcodeEntered(barcode: String) {

        when (checkEANFormatUseCase(barcode = barcode)) {
            EANStatus.FORMAT_ERROR -> viewModelScope.launch {
                _events.send(ManualEntryEanFormatError)
            }
            EANStatus.LENGTH_ERROR -> viewModelScope.launch {
                _events.send(ManualEntryEanLengthError)
            }
            EANStatus.VALID -> {
                viewModelScope.launch {
                    if (isDallaBexStoreProductAvailable()) {
                        getProductDetails(barcode = barcode)
                    } else {
                        getProductDetailsLegacy(barcode = barcode)
                    }
                }
            }
        }
    }

    /**
     * Reads the persisted flag instead of the flow, stores its inverse, mirrors that into the
     * flow, then tells the screen. For example, a stored false becomes true in storage, in the
     * flow and in the event.
     */
    fun onDallaBexMainIconLongClicked() {
        viewModelScope.launch {
            val isDebugModeEnabled = isDallaBexDebugModeEnabledUseCase()
            setDallaBexDebugModeUseCase(!isDebugModeEnabled)
            _isDebugModeEnabled.update { !isDebugModeEnabled }
            _events.send(DallaBexScannerEvent.NotifyDebugModeChanged(!isDebugModeEnabled))
        }
    }

    /**
     * Passes the current source so the sheet can show it as selected. Scanning is turned off until
     * onBottomSheetClosed runs.
     */
    fun onChangeGetProductApiSourceClicked() {
        viewModelScope.launch {
            _events.send(DisplayBottomSheet(SelectGetProductApiSource(getProductAPISource)))
            _isScanEnabledFlow.update { false }
        }
    }

    /**
     * A null or empty result, or a failed extraction, is ignored and scanning stays on.
     */
    fun onImageScanned(imageProxyResponse: ImageProxy) {
        viewModelScope.launch {
            extractScannedDataUseCase(
                ExtractScannedDataUseCase.Params(
                    imageProxyResponse = imageProxyResponse,
                    ScanType.ALL
                )
            )
                .onSuccess { barcode ->
                    if (!barcode.isNullOrEmpty()) {
                        _isScanEnabledFlow.update { false }

                        // Only FID and PASS stop here with a loyalty-card sheet. A CZAM or
                        // NOT_EXIST result goes on to the product lookup below.
                        val type: Int = getTypeCard(barcode)

                        if (type == LoyaltyCardType.FID.type) {

                            _events.send(DisplayBottomSheet(LoyaltyCard(isPassCard = false)))
                            return@launch
                        }

                        if (type == LoyaltyCardType.PASS.type) {
                            _events.send(DisplayBottomSheet(LoyaltyCard(isPassCard = true)))
                            return@launch
                        }

                        // In debug mode the user's chosen source wins over remote config.
                        if (isDebugModeEnabled.value) {
                            if (getProductAPISource == REGULAR) {
                                getProductDetails(barcode)
                            } else {
                                getProductDetailsLegacy(barcode)
                            }
                        } else {

                            if (isDallaBexStoreProductAvailable()) {
                                getProductDetails(barcode)
                            } else {
                                getProductDetailsLegacy(barcode)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Rules are checked in order. A 19-digit code with the 91357 prefix is CZAM if its numeric
     * value falls within the half-open range and FID otherwise. For example, a 19-digit code with
     * that prefix that contains a letter parses to -1, falls below the lower bound and is classed
     * FID. After that, any code starting with 103 or exactly 16 characters long is PASS, and
     * everything else is NOT_EXIST.
     */
    private fun getTypeCard(barcode: String): Int =
        if (barcode.length == 19 && barcode.startsWith("91357") &&
            barcode.toLongOrDefault(-1) >= 9135720000643225010L &&
            barcode.toLongOrDefault(-1) < 9135720000648225001L
        //CZAM carte de l'année
        ) LoyaltyCardType.CZAM.type
        else if (barcode.length == 19 && barcode.startsWith("91357") &&
            (barcode.toLongOrDefault(-1) < 9135720000643225010L ||
                barcode.toLongOrDefault(-1) >= 9135720000648225001L)
        ) LoyaltyCardType.FID.type
        else if (barcode.startsWith("103") || barcode.length == 16)//format 16 num
            LoyaltyCardType.PASS.type
        else
            LoyaltyCardType.NOT_EXIST.type

    /**
     * Only the Result's success flag is read, not the value it carries.
     */
    private suspend fun isDallaBexStoreProductAvailable(): Boolean {
        return checkRemoteConfigUseCase(CheckRemoteConfigUseCase.Params(RemoteConfigTag.DallaBexStoreProduct)).isSuccess
    }

    /**
     * Replaces the optimistic true set at construction with the persisted setting.
     */
    private suspend fun updateDebugMode() {
        _isDebugModeEnabled.update {
            isDallaBexDebugModeEnabledUseCase()
        }
    }
}
