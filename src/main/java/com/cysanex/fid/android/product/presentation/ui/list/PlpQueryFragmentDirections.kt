/*
 * Supplies the navigation from the query product list to the barcode scanner. The private
 * constructor leaves only the companion function.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.product.R

class PlpQueryFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, only the action id.
     */
    fun actionProductListQueryToScanBarCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productListQuery_to_scanBarCodeFragment)
  }
}
