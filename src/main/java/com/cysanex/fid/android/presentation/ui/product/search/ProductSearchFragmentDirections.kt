/*
 * Supplies the single navigation action from the product search screen to the bar-code scan
 * screen. It carries an optional slot id and facility service id, each defaulting to null, packed
 * into the argument Bundle.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R

class ProductSearchFragmentDirections private constructor() {

    data class ActionProductSearchFragmentToScanBarCodeFragment(
        val slotId: String? = null,
        val facilityServiceId: String? = null
    ) : NavDirections {

        override val actionId: Int = R.id.action_productSearchFragment_to_scanBarCodeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both keys are written even when their values are null, so the destination sees
                // the key present with a null string.
                result.putString("slotId", this.slotId)
                result.putString("facilityServiceId", this.facilityServiceId)
                return result
            }
    }

    companion object {

        /**
         * The null defaults let callers omit either id, for example passing only facilityServiceId
         * by name.
         */
        fun actionProductSearchFragmentToScanBarCodeFragment(
            slotId: String? = null,
            facilityServiceId: String? = null
        ): NavDirections {
            return ActionProductSearchFragmentToScanBarCodeFragment(
                slotId,
                facilityServiceId
            )
        }
    }
}
