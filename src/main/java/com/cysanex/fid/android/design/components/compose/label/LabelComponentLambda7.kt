/*
 * Places promoLabel inside a Material Surface; ComposableSingletons exposes this as promoSurface.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val LabelComponentLambda7 = @Composable {
        Surface(content = ComposableSingletons.LabelComponentKt.promoLabel)
    }
