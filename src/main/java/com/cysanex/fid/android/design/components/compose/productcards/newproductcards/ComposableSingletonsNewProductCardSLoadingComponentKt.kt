/*
 * Provides one reusable composable lambda that shows the loading product card.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.h
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsNewProductCardSLoadingComponentKt {
    /**
     * The modifier is fixed here rather than supplied by the caller.
     */
    val `lambda-1`: @Composable (() -> Unit) = {
        NewProductCardSLoadingComponent(
            modifier = Modifier.h(),
        )
    }
}
