/*
 * Renders a Material 3 icon from a stored vector, accessibility description and tint colour. All
 * three are fixed at construction, so showing a different icon or colour needs a new instance.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal class DsHeader5NavigationIcon(
    private val navigationIcon:ImageVector,
    private val navigationDescription: String,
    private val iconColor: Color,
) {
    @Composable
    fun Content() = Icon(imageVector = navigationIcon, contentDescription = navigationDescription, tint = iconColor)
}
