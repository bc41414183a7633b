package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.product.presentation.ui.details.fragments.ProductDetailsInfo

/**
 * Holds one RowScope lambda. ProductSearchBottomSheet always receives true and the energy label
 * info as fixed arguments.
 */
object ComposableSingletonsProductSearchBottomSheetKt {
    // Preview content: the bottom sheet shown with the energy label info
    var lambda1: @Composable RowScope.() -> Unit = {
        ProductSearchBottomSheet(
            true,
            ProductDetailsInfo.EnergyLabelInfo
        )
    }
}
