package com.cysanex.fid.android.presentation.ui.scan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R

/**
 * Directions from the barcode scanner: to the product search, when a scanned product is not found.
 */
class BarcodeScannerFragmentDirections private constructor() {
    companion object {
        fun actionScanBarCodeFragmentToProductSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_scanBarCodeFragment_to_productSearchFragment)
    }
}
