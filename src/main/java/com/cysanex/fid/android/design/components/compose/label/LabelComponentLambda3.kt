/*
 * Places the slot2 entry inside a Material Surface; slot2Surface in ComposableSingletons holds
 * this lambda.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val LabelComponentLambda3 = @Composable {
        Surface(content = ComposableSingletons.LabelComponentKt.slot2)
    }
