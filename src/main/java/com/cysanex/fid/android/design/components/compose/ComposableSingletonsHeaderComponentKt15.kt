/*
 * Renders an ActionTitleHeader with a fixed preview title. The start icon and the title text are
 * both tinted with ColorPalette.contentColor, and the trailing content comes from headerContent14.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.theme.ColorPalette

internal object ComposableSingletonsHeaderComponentKt15 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ActionTitleHeader(
            title = "Navigation Action Preview",
            startIconTint = ColorPalette.contentColor,
            titleTextColor = ColorPalette.contentColor,
            trailingContent = ComposableSingletonsHeaderComponentKt.headerContent14
        )
    }
}
