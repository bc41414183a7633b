/*
 * Puts the quantity-17 component from lambda3 inside a Material Surface, like ListQuantityLambda2
 * does.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val ListQuantityLambda4: @Composable () -> Unit = {
            Surface(content = ComposableSingletonsListQuantityComponentKt.lambda3)
        }
