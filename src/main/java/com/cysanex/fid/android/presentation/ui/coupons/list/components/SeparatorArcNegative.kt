/*
 * Draws the left half of an ellipse as a 2-pixel outline in the given color. The ellipse fills the
 * whole draw area, and it can be passed wherever a DrawScope-to-Unit lambda is expected.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class SeparatorArcNegative(
    private val borderColor: Color,
) : Function1<DrawScope, Unit> {

    override fun invoke(canvas: DrawScope) {
        val strokeStyle = Stroke(width = 2f)

        @Suppress("ImplicitThis")
        with(canvas) {
            // With no topLeft or size argument, the arc's oval fills the whole scope. It starts at
            // 12 o'clock (-90°) and sweeps 180° counterclockwise through 9 o'clock to 6 o'clock.
            drawArc(
                color = borderColor,
                startAngle = -90f,
                sweepAngle = -180f,
                useCenter = false,
                style = strokeStyle,
            )
        }
    }
}
