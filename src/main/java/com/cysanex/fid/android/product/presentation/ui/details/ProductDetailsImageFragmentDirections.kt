/*
 * Offers the single route from the image screen back to product details, as directions that carry
 * only an action id and no arguments.
 */
package com.cysanex.fid.android.product.presentation.ui.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R as AppR

public class ProductDetailsImageFragmentDirections private constructor() {
    public companion object {
        public fun actionProductDetailsImageFragmentToProductDetailsFragment(): NavDirections =
                ActionOnlyNavDirections(
            AppR.id.action_productDetailsImageFragment_to_productDetailsFragment)
    }
}
