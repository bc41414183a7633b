/*
 * Provides one shared ColumnScope composable that renders the brand name block from fixed banner,
 * brand, origin and volume-or-weight strings.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsNewProductCardSBaseComponentKt20 {
    /**
     * Every argument is a constant, so each invocation renders identical content with
     * isPriceDropped set to false.
     */
    @JvmField
    val renderBrandName: @androidx.compose.runtime.Composable (ColumnScope.() -> Unit) = { BrandNameComponent(modifier = Modifier
            .o(start = 16.dp, bottom = 4.dp), isPriceDropped = false, bannerLabel = "Viande Bovide",
            brandLabel = "entreCote a griller", originLabel = "France",
            volumeOrWeight = "Frais 2 jours et +") }

}
