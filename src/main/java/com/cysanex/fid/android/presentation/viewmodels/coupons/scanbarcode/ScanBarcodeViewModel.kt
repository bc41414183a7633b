/*
 * Holds screen state for scanning a product barcode against a coupon: one flow for the onboarding
 * coach-mark state and one for which bottom sheet is shown. On creation it reads stored
 * preferences into the onboarding state and, when the stored flag is false, records it as shown. A
 * scan picks Found or NotFound by matching the EAN against the coupon's article codes.
 */
package com.cysanex.fid.android.presentation.viewmodels.coupons.scanbarcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.presentation.ui.coupons.scanBarcode.ScanBarcodeBottomSheetType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import onboarding.OnBoardingState

@HiltViewModel
class ScanBarcodeViewModel
    @Inject
    constructor(
        val appPreferencesStorage: AppPreferencesStorage,
    ) : ViewModel() {
        private val mutableOnBoardingState: MutableStateFlow<OnBoardingState> = MutableStateFlow(OnBoardingState())
        // Lazily starts collecting only at the first subscriber, so until then readers get a
        // default OnBoardingState().
        val onBoardingStateFlow: StateFlow<OnBoardingState> = mutableOnBoardingState.stateIn(viewModelScope, SharingStarted.Lazily, OnBoardingState())

        private val mutableBottomSheetType: MutableStateFlow<ScanBarcodeBottomSheetType> = MutableStateFlow(ScanBarcodeBottomSheetType.Hidden)
        val bottomSheetType: StateFlow<ScanBarcodeBottomSheetType> = mutableBottomSheetType.stateIn(viewModelScope, SharingStarted.Lazily, ScanBarcodeBottomSheetType.Hidden)

        init {
            viewModelScope.launch {
                initState()
            }
        }

        private suspend fun initState() =
            coroutineScope {
                // Launched in viewModelScope rather than the surrounding coroutineScope, so
                // initState returns without waiting for the preference read.
                viewModelScope.launch {
                    checkForOnBoarding()
                }
            }

        fun setBottomSheetType(modalBottomSheetType: ScanBarcodeBottomSheetType) =
            mutableBottomSheetType.update {
                modalBottomSheetType
            }

        fun onProductScanned(
            productEan: String,
            couponArticles: List<String>,
        ) = mutableBottomSheetType.update {
            // Exact string match: EAN "123" with articles ["123","456"] gives Found, while an
            // empty article list always gives NotFound.
            if (couponArticles.contains(productEan)) {
                ScanBarcodeBottomSheetType.Found
            } else {
                ScanBarcodeBottomSheetType.NotFound
            }
        }

        suspend fun checkForOnBoarding() {
            val appPreferences = appPreferencesStorage.getAppPreferences()
            val showCoachMark = appPreferences.readCouponScanProductBarCodeShown()
            // The stored flag is passed as the first positional copy argument.
            mutableOnBoardingState.update { it.copy(showCoachMark) }
            // The flag is only written back when it was read as false.
            if (!showCoachMark) {
                appPreferencesStorage.setCouponScanProductBarCodeShown()
            }
        }
    }
