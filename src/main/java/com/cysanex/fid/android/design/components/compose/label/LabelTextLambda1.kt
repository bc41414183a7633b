/*
 * Renders a large text label reading "Offre", with palette colour 9 as background and 23 as text.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.theme.ColorPalette

internal val LabelTextLambda1: @Composable () -> Unit = {
    labelTextLarge(backgroundColor = ColorPalette.color9, textColor = ColorPalette.color23, text = "Offre")
}
