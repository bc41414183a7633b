/*
 * Draws the right half of an ellipse as a 2-pixel outline in the given color. The ellipse fills
 * the whole draw area, and it can be used as a DrawScope-to-Unit lambda.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class SeparatorArcPositive(
    private val borderColor: Color,
) : Function1<DrawScope, Unit> {

    override fun invoke(canvas: DrawScope) {
        val strokeStyle = Stroke(width = 2f)

        @Suppress("ImplicitThis")
        with(canvas) {
            // The arc starts at 6 o'clock (90°) and sweeps 180° counterclockwise through 3 o'clock
            // (0°) to 12 o'clock (-90°). The stroke is centred on the oval edge.
            drawArc(
                color = borderColor,
                startAngle = 90f,
                sweepAngle = -180f,
                useCenter = false,
                style = strokeStyle,
            )
        }
    }
}
