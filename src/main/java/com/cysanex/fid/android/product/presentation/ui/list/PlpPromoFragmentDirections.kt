/*
 * Supplies the navigation from the promo product list to the barcode scanner. The private
 * constructor leaves only the companion function.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.product.R

class PlpPromoFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, only the action id.
     */
    fun actionProductListPromoToScanBarCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productListPromo_to_scanBarCodeFragment)
  }
}
