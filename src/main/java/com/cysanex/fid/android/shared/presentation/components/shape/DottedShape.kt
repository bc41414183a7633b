/*
 * Builds a Compose outline made of evenly spaced rectangular dots across the full width, each dot
 * half a step wide and as tall as the shape.
 */
package com.cysanex.fid.android.shared.presentation.components.shape

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

data class DottedShape(val step: Dp) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val stepPx = with(density) { step.toPx() }
        // The step is stretched so whole steps fill the width: a width of 100px with a 12px step
        // gives 8 steps of 12.5px and dots 6.25px wide, and if the count rounds to zero no dots
        // are added.
        val stepsCount = (size.width / stepPx).roundToInt()
        val actualStep = size.width / stepsCount
        val dotSize = Size(actualStep / 2, size.height)

        return Outline.Generic(
            Path().apply {
                for (i in 0 until stepsCount) {
                    addRect(Rect(Offset(actualStep * i, 0f), dotSize))
                }
                close()
            }
        )
    }
}
