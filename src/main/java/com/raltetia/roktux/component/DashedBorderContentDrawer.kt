/*
 * Draws the element's content first and the border second, so the border appears on top.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws the content, then a dashed rounded-rect border over it
 */
internal class DashedBorderContentDrawer(
    private val strokeWidthPx: Float,
    private val cornerRadiusPx: Float,
    private val color: Color
) : (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        contentDrawScope.drawContent()
        // The interval array alternates 10px dashes with 10px gaps, and a phase of 0 starts the
        // pattern with a dash.
        val dashWidth = 10f
        val phase = 0f
        // The round rect fills the whole draw size from the origin, and the stroke is centered on
        // its edge, so with a width of 4px, 2px of the stroke fall outside the bounds.
        contentDrawScope.drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(cornerRadiusPx),
            style = Stroke(
                width = strokeWidthPx,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidth, dashWidth), phase)
            )
        )
    }
}
