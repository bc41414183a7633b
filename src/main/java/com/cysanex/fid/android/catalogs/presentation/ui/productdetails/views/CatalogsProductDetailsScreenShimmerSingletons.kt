/*
 * Holds one composable lambda that draws NonFoodProductDetailsScreenShimmer with no arguments. It
 * is created once with a fixed key and with tracked set to false.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$CatalogsProductDetailsScreenShimmerKt` {
    val shimmerScreen = composableLambdaInstance(
        key = -815252283,
        tracked = false
    ) @Composable {
        NonFoodProductDetailsScreenShimmer()
    }
}
