package com.cysanex.android.ds.marcelcore

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Object containing predefined border styles.
 */
object MarcelBorders {

    /**
     * A thick border with 2.dp width and light color.
     */
    val thickBorder: BorderStroke = BorderStroke(
        width = 2.dp,
        color = Color(229, 229, 229, 255)
    )

    /**
     * A thin border with 1.dp width and light color.
     */
    val thinBorder: BorderStroke = BorderStroke(
        width = 1.dp,
        color = Color(229, 229, 229, 255)
    )

    /**
     * Dotted stroke style for drawing dotted lines.
     * DashPattern (1,1) → 1px draw, 1px gap.
     */
    val dottedStroke: Stroke = Stroke(
        width = 1f,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(1f, 1f), 0f)
    )

    /**
     * Dashed stroke style for drawing dashed lines.
     * DashPattern (2,3) → 2px draw, 3px gap.
     */
    val dashedStroke: Stroke = Stroke(
        width = 1f,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(2f, 3f), 0f)
    )

    /**
     * The color used for dashed strokes.
     */
    val dashedColor: Color = Color(229, 229, 229, 255)

    /**
     * The color used for dotted strokes.
     */
    val dottedColor: Color = Color(229, 229, 229, 255)
}
