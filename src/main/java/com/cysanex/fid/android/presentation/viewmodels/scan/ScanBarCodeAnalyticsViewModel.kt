package com.cysanex.fid.android.presentation.viewmodels.scan

import android.content.Context
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Analytics of the product barcode scanner. No file names this screen's events (its view, a product scanned,
 * a scan or network error), so none is sent.
 */
class ScanBarCodeAnalyticsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticManager: AnalyticGlobalDispatcher,
) {

    fun trackScreenDisplayed() = Unit

    fun trackProductScanned() = Unit

    fun trackScanError() = Unit

    fun trackNetworkError() = Unit
}
