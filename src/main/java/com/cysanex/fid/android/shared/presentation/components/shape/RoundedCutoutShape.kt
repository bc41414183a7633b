/*
 * Builds a Compose outline shaped as a rounded rectangle, optionally with two small ovals cut out
 * near its left and right edges. The ovals are centered vertically on offsetY and sized from the
 * corner radius, and when offsetY is null the plain rounded rectangle is returned.
 */
package com.cysanex.fid.android.shared.presentation.components.shape

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class RoundedCutoutShape(
    private val offsetY: Float?,
    private val cornerRadiusDp: Dp
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val cornerRadiusPx = with(density) { cornerRadiusDp.toPx() }

        // Path principal avec coins arrondis
        val roundedPath = Path().apply {
            addRoundRect(RoundRect(Rect(Offset.Zero, size), CornerRadius(cornerRadiusPx)))
        }

        val cutoutPath = if (offsetY != null) {
            // Deux ovales découpés de part et d'autre, centrés verticalement sur offsetY
            val cutoutCircle = Path().apply {
                val radiusY = cornerRadiusPx
                // Each oval is half the corner radius on both axes, so a 40px radius gives a 20 by
                // 20px oval whose top sits at offsetY minus 10.
                val radius = Size(radiusY, radiusY) / 2f
                val paddingEnd = 15f
                // With paddingEnd, a fixed 15px that is not scaled by density, a 40px radius
                // places the left oval at x 0 and the right one at the width minus 20, so both sit
                // just inside the edges.
                val paddingStart = (1 - 0.25f) * -radius.width
                val topOffset = offsetY - radius.height / 2f

                addOval(
                    Rect(
                        offset = Offset(paddingStart + paddingEnd, topOffset),
                        size = radius
                    ),
                )

                addOval(
                    Rect(
                        offset = Offset(size.width - radius.width * 0.25f - paddingEnd, topOffset),
                        size = radius
                    ),
                )
            }

            Path().apply {
                op(roundedPath, cutoutCircle, PathOperation.Difference)
            }
        }  else roundedPath

        return Outline.Generic(path = cutoutPath)
    }
}
