/*
 * Wraps one app navigation action id, leading to the barcode-scan fragment, in argument-free
 * NavDirections; the private constructor leaves only the companion factory usable.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R as AppR

internal class ProductListQueryFragmentDirections private constructor() {
    public companion object {
        public fun toScanBarCodeFragment(): NavDirections = ActionOnlyNavDirections(AppR.id.action_productListQuery_to_scanBarCodeFragment)
    }
}
