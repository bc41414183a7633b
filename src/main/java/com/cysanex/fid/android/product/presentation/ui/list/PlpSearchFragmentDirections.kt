/*
 * Supplies the navigation from the search screen to the barcode scanner. The private constructor
 * leaves only the companion function.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.product.R

class PlpSearchFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, only the action id.
     */
    fun actionSearchFragmentToScanBarCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_scanBarCodeFragment)
  }
}
