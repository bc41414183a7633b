package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore.CouponsPreferencesStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The coupon's product scan: the onboarding coach mark on the first visit only, and whether a
 * scanned product is one of the coupon's articles.
 */
@HiltViewModel
class ScanBarcodeViewModel @Inject constructor(
    private val preferencesStorage: CouponsPreferencesStorage,
) : ViewModel() {
    private val mutableShowCoachMark = MutableStateFlow(false)
    val showCoachMark: StateFlow<Boolean> = mutableShowCoachMark.asStateFlow()

    // Null until a product is scanned.
    private val mutableProductFound = MutableStateFlow<Boolean?>(null)
    val productFound: StateFlow<Boolean?> = mutableProductFound.asStateFlow()

    init {
        viewModelScope.launch { checkForOnBoarding() }
    }

    fun onProductScanned(productEan: String, couponArticles: List<String>) {
        // Exact match only, so an empty article list never finds the product.
        mutableProductFound.value = couponArticles.contains(productEan)
    }

    private suspend fun checkForOnBoarding() {
        val shown = preferencesStorage.isScanProductBarCodeShown()
        mutableShowCoachMark.value = !shown
        // Marked as seen at once, so later visits no longer show it.
        if (!shown) preferencesStorage.setScanProductBarCodeShown()
    }
}
