/*
 * Provides one shared composable that draws a top label with fixed sample text.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsNewProductCardSBaseComponentKt18 {
    /**
     * The lambda captures nothing, so it is created once and every caller gets the same instance.
     */
    @JvmField
    val renderTopLabel: @androidx.compose.runtime.Composable (ColumnScope.() -> Unit) = { ProductCardTopLabelComponent(modifier = Modifier
            .o(start = 16.dp, bottom = 4.dp), sellType = "Top label") }

}
