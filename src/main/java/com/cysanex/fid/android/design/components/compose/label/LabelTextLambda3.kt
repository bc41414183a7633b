/*
 * Renders a small text label reading "Loyalty", with palette colour 3 as background and 45 as
 * text.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.theme.ColorPalette

internal val LabelTextLambda3: @Composable () -> Unit = {
    labelTextSmall(backgroundColor = ColorPalette.color3, textColor = ColorPalette.color45, text = "Loyalty")
}
