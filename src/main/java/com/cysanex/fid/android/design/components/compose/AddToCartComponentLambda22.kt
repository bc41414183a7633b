/*
 * Wraps AddToCartComponentLambda21 in a default Material Surface, which paints the theme's surface
 * background.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val AddToCartComponentLambda22: @Composable () -> Unit = {
    Surface(
        content = AddToCartComponentLambda21,
    )
}
