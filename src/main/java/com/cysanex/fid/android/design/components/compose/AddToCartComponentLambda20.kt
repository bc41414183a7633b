/*
 * Wraps AddToCartComponentLambda19 in a Material Surface with default settings and no modifier.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val AddToCartComponentLambda20: @Composable () -> Unit = {
    Surface(
        content = AddToCartComponentLambda19,
    )
}
