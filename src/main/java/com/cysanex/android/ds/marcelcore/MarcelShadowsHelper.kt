package com.cysanex.android.ds.marcelcore

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A Modifier extension to draw a real, blurred shadow beneath a Composable.
 *
 * @param color The color of the shadow.
 * @param offsetX The horizontal offset of the shadow.
 * @param offsetY The vertical offset of the shadow.
 * @param blurRadius The radius of the shadow's blur. Higher numbers mean more blur.
 */
fun Modifier.shadow(
    color: Color = Color.Black,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 0.dp
) = this.then(
    Modifier.drawBehind {
        // 1. Get the canvas from the DrawScope context
        val canvas = drawContext.canvas

        // 2. Create a Paint object to hold our shadow properties
        val paint = Paint()

        // 3. Get the Android-native Paint backing the Compose Paint.
        val frameworkPaint = paint.asFrameworkPaint()

        // 4. Set the blur radius (MaskFilter) and color on the native Paint
        if (blurRadius != 0.dp) {
            // BlurMaskFilter takes its radius in pixels and expects it above zero, so a zero blur
            // skips the filter and draws a hard-edged rectangle. At density 2, 12.dp gives 24px.
            frameworkPaint.maskFilter = BlurMaskFilter(
                blurRadius.toPx(),
                BlurMaskFilter.Blur.NORMAL
            )
        }
        // The Compose Paint wraps this native Paint, so drawRect uses the color and alpha set
        // here.
        frameworkPaint.color = color.toArgb()

        // 5. Convert the Dp offsets into pixel values for the canvas drawing operation.
        val offsetXPx = offsetX.toPx()
        // At density 3, offsetY 4.dp gives 12px and moves the rectangle down; negative offsets
        // move it up or left.
        val offsetYPx = offsetY.toPx()

        // 6. Execute the drawing command.
        // The Modifier calls our lambda during the draw phase, behind the content.
        // We draw a rectangle that is the same size as the Composable this modifier is applied to.
        // The rectangle is shifted by our calculated offsets to create the shadow effect.
        canvas.drawRect(
            left = offsetXPx,
            top = offsetYPx,
            right = this.size.width + offsetXPx,
            bottom = this.size.height + offsetYPx,
            paint = paint
        )
    }
)
