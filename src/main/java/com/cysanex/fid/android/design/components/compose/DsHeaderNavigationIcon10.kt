/*
 * Composable function object that draws the stored painter as a Material icon, tinted with the
 * stored color and labelled with the stored description.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

private class DsHeaderNavigationIcon10(
    private val navigationIcon: Painter,
    private val navigationDescription: String?,
    private val iconColor: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null description gives the icon no accessibility label, so it is treated as
        // decorative.
        Icon(
            painter = navigationIcon,
            contentDescription = navigationDescription,
            tint = iconColor,
        )
    }
}
