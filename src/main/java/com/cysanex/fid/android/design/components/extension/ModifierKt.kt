/*
 * Draws a shadow behind the content as a filled rounded rectangle of the same size, shifted by
 * offsetX and offsetY, in a translucent color and blurred by blurRadius.
 */
package com.cysanex.fid.android.design.components.extension

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette

fun Modifier.addElevatedShadow(
    color: Color = ColorPalette.color4.copy(alpha = 0.07f),
    offsetX: Dp = 1.dp,
    offsetY: Dp = 1.dp,
    blurRadius: Dp = 4.dp
): Modifier {

    return this then Modifier
        .drawBehind {
            drawIntoCanvas {
                val paint = Paint()
                val frameworkPaint = paint.asFrameworkPaint()
                // With a zero radius no mask filter is set, so the shadow has sharp edges.
                if (blurRadius != 0.dp) {
                    frameworkPaint.maskFilter =
                        (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
                }
                frameworkPaint.color = color.toArgb()
                val leftPixel = offsetX.toPx()
                val topPixel = offsetY.toPx()
                // The rectangle keeps the content size; e.g. a 100x50 px box with 1 dp offsets at
                // density 2 spans (2, 2) to (102, 52).
                val rightPixel = size.width + leftPixel
                val bottomPixel = size.height + topPixel

                // The corner radius is 8 raw pixels, so it does not scale with density.
                it.drawRoundRect(
                    left = leftPixel,
                    top = topPixel,
                    right = rightPixel,
                    bottom = bottomPixel,
                    radiusX = 8f,
                    radiusY = 8f,
                    paint
                )
            }
        }
}
