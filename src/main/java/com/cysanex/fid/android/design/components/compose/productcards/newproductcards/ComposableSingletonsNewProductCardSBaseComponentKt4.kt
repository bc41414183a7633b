/*
 * Keeps another empty column-slot lambda on an object, so it is created once; @JvmField exposes it
 * as a static field without a getter.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsNewProductCardSBaseComponentKt4Kt {
    // Slot content that draws nothing.
    @JvmField
    val thirdEmptyContent: @Composable ColumnScope.() -> Unit = {}
}
