/*
 * Builds the dashed-border modifier inside composition. It converts stroke width and corner radius
 * from Dp to pixels with the current density, remembers one cache drawer for those pixel values
 * and the color, and appends it to the incoming modifier.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

internal class DashedBorderComposed(
    private val color: Color,
    private val strokeWidth: Dp,
    private val cornerRadiusDp: Dp
) {
    @Composable
    fun composedModifier(modifier: Modifier): Modifier {
        val density = LocalDensity.current
        // The conversion depends on density, so a density change yields new pixel values and,
        // through the remember keys, a new drawer.
        val strokeWidthPx = with(density) { strokeWidth.toPx() }
        val cornerRadiusPx = with(density) { cornerRadiusDp.toPx() }

        // Keying on the pixel values and the color rebuilds the drawer only when one of them
        // changes; recompositions with equal values reuse the old drawer.
        val drawWithCache = remember(strokeWidthPx, cornerRadiusPx, color) {
            DashedBorderCacheDrawer(
                strokeWidthPx = strokeWidthPx,
                cornerRadiusPx = cornerRadiusPx,
                color = color
            )
        }

        // then keeps the caller's modifiers ahead of the border in the chain.
        return modifier.then(Modifier.drawWithCache(drawWithCache))
    }
}
