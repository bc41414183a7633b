/*
 * Draws a painter supplied by the caller as an icon tinted with ColorPalette.color1, so the tint
 * replaces the image's own colours.
 */
package com.cysanex.fid.android.account.presentation.ui.address

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.cysanex.fid.android.design.theme.ColorPalette

internal class CountryIcon(private val icon: Painter) {
    @Composable
    fun Content() {
        Icon(
            painter = icon,
            contentDescription = "contentDescription",
            tint = ColorPalette.color1
        )
    }
}
