/*
 * Provides a draw-behind lambda that paints a shape's outline with a prepared paint, sized to the
 * current drawing area.
 */
package com.cysanex.fid.android.presentation.ui.splash

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Density

// Draws the shape's outline with the shadow paint behind the content.
private class ColoredShadowDrawBehind(
    private val shape: Shape,
    private val density: Density,
    private val paint: Paint
) : (DrawScope) -> Unit {
    /**
     * Runs on each draw pass and rebuilds the outline from the current size and layout direction,
     * so resizes and right-to-left layouts are followed.
     */
    override fun invoke(drawBehind: DrawScope) {
        // drawIntoCanvas gives access to the raw Canvas, whose drawOutline overload takes a Paint
        // object.
        drawBehind.drawIntoCanvas { it.drawOutline(shape.createOutline(drawBehind.size, drawBehind.layoutDirection, density), paint) }
    }
}
