/*
 * Shows promoLabel, the uncolored promo sample, on a Material Surface background from the theme.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val promoLabelSurface: @Composable () -> Unit = {
    Surface(
        content = promoLabel
    )
}
