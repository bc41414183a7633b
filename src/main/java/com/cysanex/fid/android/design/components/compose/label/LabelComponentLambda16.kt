/*
 * Wraps marketAndFamilyLabel in a Material Surface so it sits on the theme's surface color.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val marketAndFamilyLabelSurface: @Composable () -> Unit = {
    Surface(
        content = marketAndFamilyLabel
    )
}
