/*
 * Wraps AddToCartComponentLambda26, the disabled button, in a Material Surface with default
 * settings.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val AddToCartComponentLambda27: @Composable () -> Unit = {
    Surface(
        content = AddToCartComponentLambda26,
    )
}
