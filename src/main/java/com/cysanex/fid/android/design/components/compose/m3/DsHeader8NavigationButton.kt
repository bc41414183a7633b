/*
 * Draws a clickable Material 3 icon button whose icon, description and tint are fixed at
 * construction.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal class DsHeader8NavigationButton(
    private val onNavigationClicked: (() -> Unit),
    private val navigationIcon:ImageVector,
    private val navigationDescription: String,
    private val iconColor: Color,

) {

    @Composable
    fun Content() {
        // Keyed on the callback, so across recompositions the same lambda is reused until a
        // different callback instance is supplied.
        val onClick = remember(onNavigationClicked) { { onNavigationClicked.invoke() } }
        IconButton(onClick = onClick) {
            Icon(
                imageVector = navigationIcon,
                contentDescription = navigationDescription,
                tint = iconColor
            )
        }
    }
}
