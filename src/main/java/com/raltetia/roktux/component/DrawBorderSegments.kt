/*
 * Draws a rounded-rectangle border over the content, where each side has its own stroke width in
 * pixels, read by index as top 0, right 1, bottom 2 and left 3. Each side line is inset by half
 * its stroke width so the stroke stays inside the bounds. Each corner arc takes the thinner of its
 * two adjoining widths. A side whose width is not positive is drawn transparent, but the corner
 * arcs always use the border color. The strokeWidthsPx list needs at least four entries, since
 * indexes 0 to 3 are read directly.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.min

/**
 * A draw block that draws the content, then a border segment and a rounded corner for each side,
 * each with its own stroke width.
 */
internal class DrawBorderSegments(
    private val strokeWidthsPx: List<Float>,
    private val color: Color,
    private val cornerRadiusPx: Float,
    private val pathEffect: PathEffect?
) : (ContentDrawScope) -> Unit {
    /**
     * The four sides and corners are drawn clockwise from the top edge, and each drawing call
     * positions itself from the same width, height and radius.
     */
    override fun invoke(drawScope: ContentDrawScope) {
        // The content is drawn first so that the border paints over it rather than under it.
        drawScope.drawContent()

        // Example: for width 100, radius 8, and widths top 2, right 4, left 2, the top line runs
        // from x = 8 + 1 = 9 to x = 100 - 8 - 2 = 90 at y = 1. The top-right arc then has its
        // top-left at (82, 1), a size of 16 by 16, and a stroke of min(2, 4) = 2.
        val width: Float = drawScope.size.width
        // The height is in pixels like the width, and the left and right lines span from the
        // radius to the height minus the radius.
        val height: Float = drawScope.size.height

        // draw each side and corner with its own stroke width
        // 1) top
        drawScope.drawLine(
            color = if (strokeWidthsPx[0] > 0) color else Color.Transparent,
            start = Offset(cornerRadiusPx + strokeWidthsPx[3] / 2, strokeWidthsPx[0] / 2),
            end = Offset(width - cornerRadiusPx - strokeWidthsPx[1] / 2, strokeWidthsPx[0] / 2),
            strokeWidth = strokeWidthsPx[0],
            pathEffect = pathEffect
        )

        // 1a) top-right corner
        drawScope.drawArc(
            color = color,
            startAngle = 270f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(width - cornerRadiusPx * 2 - strokeWidthsPx[1] / 2, strokeWidthsPx[0] / 2),
            size = Size(cornerRadiusPx * 2, cornerRadiusPx * 2),
            style = Stroke(width = min(strokeWidthsPx[0], strokeWidthsPx[1]), pathEffect = pathEffect)
        )

        // 2) right side
        drawScope.drawLine(
            color = if (strokeWidthsPx[1] > 0) color else Color.Transparent,
            start = Offset(width - strokeWidthsPx[1] / 2, cornerRadiusPx),
            end = Offset(width - strokeWidthsPx[1] / 2, height - cornerRadiusPx),
            strokeWidth = strokeWidthsPx[1],
            pathEffect = pathEffect
        )

        // 2a) bottom-right corner
        drawScope.drawArc(
            color = color,
            startAngle = 0f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(
                width - cornerRadiusPx * 2 - strokeWidthsPx[1] / 2,
                height - cornerRadiusPx * 2 - strokeWidthsPx[2] / 2
            ),
            size = Size(cornerRadiusPx * 2, cornerRadiusPx * 2),
            style = Stroke(width = min(strokeWidthsPx[1], strokeWidthsPx[2]), pathEffect = pathEffect)
        )

        // 3) bottom side
        drawScope.drawLine(
            color = if (strokeWidthsPx[2] > 0) color else Color.Transparent,
            start = Offset(width - cornerRadiusPx - strokeWidthsPx[1] / 2, height - strokeWidthsPx[2] / 2),
            end = Offset(cornerRadiusPx + strokeWidthsPx[3] / 2, height - strokeWidthsPx[2] / 2),
            strokeWidth = strokeWidthsPx[2],
            pathEffect = pathEffect
        )

        // 3a) bottom-left corner
        drawScope.drawArc(
            color = color,
            startAngle = 90f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(strokeWidthsPx[3] / 2, height - cornerRadiusPx * 2 - strokeWidthsPx[2] / 2),
            size = Size(cornerRadiusPx * 2, cornerRadiusPx * 2),
            style = Stroke(width = min(strokeWidthsPx[2], strokeWidthsPx[3]), pathEffect = pathEffect)
        )

        // 4) left
        drawScope.drawLine(
            color = if (strokeWidthsPx[3] > 0) color else Color.Transparent,
            start = Offset(strokeWidthsPx[3] / 2, height - cornerRadiusPx),
            end = Offset(strokeWidthsPx[3] / 2, cornerRadiusPx),
            strokeWidth = strokeWidthsPx[3],
            pathEffect = pathEffect
        )

        // 4a) top-left corner
        drawScope.drawArc(
            color = color,
            startAngle = 180f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(strokeWidthsPx[3] / 2, strokeWidthsPx[0] / 2),
            size = Size(cornerRadiusPx * 2, cornerRadiusPx * 2),
            style = Stroke(width = min(strokeWidthsPx[3], strokeWidthsPx[0]), pathEffect = pathEffect)
        )
    }
}
