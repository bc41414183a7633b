/*
 * Paints a colored, optionally blurred rounded-rectangle shadow around an element, with parameters
 * passed in Dp and converted to pixels using the draw scope's density. The shadow rectangle is the
 * element's bounds grown by spread on every side and shifted by the offsets. The drawing is done
 * inside removeDraw, which clips out the element's own rounded shape so that only the part of the
 * shadow outside the element is painted, then restores the canvas.
 */
package com.raltetia.roktux.component

import android.graphics.BlurMaskFilter
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a custom shadow behind composed element
 */
@Suppress("MagicNumber")
internal class ColoredShadowDrawer(
    private val spread: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val color: Color,
    private val blurRadius: Dp,
    private val cornerRadiusDp: Dp
) : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) = with(drawBehind) {
        val canvas = drawContext.canvas
        val paint = Paint()
        // The framework paint backs the Compose paint, so the color and mask filter set on it
        // apply when the path is drawn with paint.
        val frameworkPaint = paint.asFrameworkPaint()
        val spreadPixel = spread.toPx()
        val offsetXPixel = offsetX.toPx()
        val offsetYPixel = offsetY.toPx()
        // With a size of 100x50, a spread of 4px and offsets of 2px and 6px, the rectangle is left
        // -2, top 2, right 106, bottom 60.
        val leftPixel = (0f - spreadPixel) + offsetXPixel
        val topPixel = (0f - spreadPixel) + offsetYPixel
        val rightPixel = (this.size.width + spreadPixel) + offsetXPixel
        val bottomPixel = (size.height + spreadPixel) + offsetYPixel
        frameworkPaint.color = color.toArgb()
        // The blur mask filter is only attached when the radius is non-zero; with a radius of zero
        // the shadow has hard edges.
        if (blurRadius != 0.dp) {
            frameworkPaint.maskFilter = (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
        }
        // The same corner radius is used for the shadow and for the clipped-out element shape, so
        // their curves match.
        val cornerRadius = cornerRadiusDp.toPx()
        removeDraw(cornerRadius, canvas) {
            val shadowPath = Path()
            shadowPath.addRoundRect(
                RoundRect(
                    rect = Rect(
                        left = leftPixel,
                        top = topPixel,
                        right = rightPixel,
                        bottom = bottomPixel
                    ),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )
            )
            canvas.drawPath(shadowPath, paint)
        }
    }

    // Runs block with the element's own rounded shape clipped out, so the shadow is not drawn beneath it
    private inline fun DrawScope.removeDraw(
        cornerRadius: Float,
        canvas: Canvas,
        block: () -> Unit
    ) {
        // The clip shape covers exactly the element's bounds at the origin, without spread or
        // offset.
        val shapePath = Path()
        val clipOp = ClipOp.Difference
        shapePath.addRoundRect(
            roundRect = RoundRect(
                rect = Rect(
                    left = 0f,
                    top = 0f,
                    right = size.width,
                    bottom = size.height
                ),
                cornerRadius = CornerRadius(cornerRadius, cornerRadius)
            )
        )
        val drawContext = this.drawContext
        // The size is saved here and put back in finally, so anything the block changes on the
        // draw context does not leak into later drawing.
        val previousSize = drawContext.size
        // save must come before the clip so that restore removes the clip again.
        drawContext.canvas.save()
        try {
            // With Difference, drawing is kept only outside the shape path.
            drawContext.transform.clipPath(shapePath, clipOp)
            block.invoke()
        } finally {
            // The restore runs in finally, so the clip is removed even if the block throws.
            drawContext.canvas.restore()
            drawContext.size = previousSize
        }
    }
}
