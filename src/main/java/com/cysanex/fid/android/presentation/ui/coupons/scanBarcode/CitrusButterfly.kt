/*
 * Two cases: verifyProductEligibility carries a product EAN string, while ClearScanResult holds no
 * data.
 */
package com.cysanex.fid.android.presentation.ui.coupons.scanBarcode

sealed interface CitrusButterfly {
    data class verifyProductEligibility(val productEan: String) : CitrusButterfly
    object ClearScanResult : CitrusButterfly
}
