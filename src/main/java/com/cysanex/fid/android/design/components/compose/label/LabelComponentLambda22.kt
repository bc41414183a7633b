/*
 * Wraps couponAppliedLabel in a Material Surface so the green info sample sits on the theme's
 * surface.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val couponAppliedLabelSurface: @Composable () -> Unit = {
    Surface(
        content = couponAppliedLabel
    )
}
