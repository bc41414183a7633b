/*
 * Places discountLabelSmall inside a Material Surface so it draws on the theme's surface color.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val discountLabelSmallSurface: @Composable () -> Unit = {
    Surface(
        content = discountLabelSmall
    )
}
