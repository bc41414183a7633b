/*
 * Mixing label sample that takes its background and content colors from ColorPalette fields
 * instead of color resources, and shows one fixed sentence.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.theme.ColorPalette

internal val mixingLabelSample: @Composable () -> Unit = {
    mixingLabel(
        backgroundColor = ColorPalette.mixingLabelBackground,
        contentColor = ColorPalette.mixingLabelContent,
        text = "30% cagnottés pour 3 achetés"
    )
}
