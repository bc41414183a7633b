/*
 * Shows coloredPromoLabel on a Material Surface so the colored promo sample gets the theme's
 * surface behind it.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val coloredPromoLabelSurface: @Composable () -> Unit = {
    Surface(
        content = coloredPromoLabel
    )
}
