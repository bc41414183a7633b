/*
 * Preview lambda that renders AddToCartOverlayComponent inside a RowScope.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Width comes before padding, so the 16 dp inset eats into the fixed 100 dp.
 */
internal val addToCartOverlayPreview: @Composable RowScope.() -> Unit = {
    AddToCartOverlayComponent(Modifier.width(100.dp).padding(16.dp))
}
