/*
 * Wraps the quantity-0 ListQuantityComponent from lambda1 in a default Material Surface.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val ListQuantityLambda2: @Composable () -> Unit = {
    Surface(content = ComposableSingletonsListQuantityComponentKt.lambda1)
}
