/*
 * Holds a single shared composable row-slot lambda that renders nothing when invoked.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsNewProductCardSComponentKt {
    val `lambda-1`: @Composable (RowScope.() -> Unit) = { }
}
