/*
 * Previews ActionTitleHeader with the title and icon both tinted ColorPalette.color23. It passes a
 * no-op click callback and puts HeaderComponentLambda12's icon in the action slot.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.theme.ColorPalette

internal val HeaderComponentLambda13: @Composable () -> Unit = {
    ActionTitleHeader(title = "Navigation Action Preview", titleColor = ColorPalette.color23, iconColor = ColorPalette.color23, placeholderDesc = "", onClick = HeaderComponentLambda13Callback, actionIcon = HeaderComponentLambda12)
}
