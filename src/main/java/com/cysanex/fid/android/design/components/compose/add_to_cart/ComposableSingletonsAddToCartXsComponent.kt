/*
 * Three RowScope previews of AddToCartXsComponent, all padded 16 dp, vary the quantity argument
 * and one trailing Boolean argument.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val addToCartXsPreview1: @Composable RowScope.() -> Unit = {
    AddToCartXsComponent(5, Modifier.padding(16.dp))
}

internal val addToCartXsPreview2: @Composable RowScope.() -> Unit = {
    AddToCartXsComponent(0, Modifier.padding(16.dp))
}

/**
 * Matches the zero-quantity preview except for the extra true argument.
 */
internal val addToCartXsPreview3: @Composable RowScope.() -> Unit = {
    AddToCartXsComponent(0, Modifier.padding(16.dp), true)
}
