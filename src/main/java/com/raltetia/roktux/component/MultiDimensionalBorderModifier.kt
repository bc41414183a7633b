/*
 * Builds a Modifier that appends a cached border drawing to the incoming modifier, converting the
 * dp widths and corner radius to pixels with the current density. The pixel values and an optional
 * dash effect go to DrawWithCacheBorder, which hands them to DrawBorderSegments for drawing.
 * Composer group and trace calls bracket the work in matching order.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltetia.modelmapper.uimodel.BorderStyleUiModel
import androidx.compose.runtime.Composable

/**
 * A @Composable [Modifier] factory that draws a border with a separate thickness for each side
 * and the provided corner radius for each corner, dashed for [BorderStyleUiModel.Dashed].
 */
internal class MultiDimensionalBorderModifier(
    private val strokeWidths: List<Float>,
    private val strokeStyle: BorderStyleUiModel,
    private val cornerRadiusDp: Dp,
    private val color: Color
) : @Composable (Modifier, Composer, Int) -> Modifier {
    @Composable
    override fun invoke(
        composed: Modifier,
        composer: Composer,
        i: Int
    ): Modifier {
        composer.startReplaceableGroup(65597006)
        if (isTraceInProgress()) {
            traceEventStart(
                65597006,
                i,
                -1,
                // ktlint-disable max-line-length
                "com.raltetia.roktux.component.ModifierFactory.multiDimensionalBorder.<anonymous> (ModifierFactory.kt:673)"
            )
        }
        val density = LocalDensity.current
        // Each width is read as dp and converted, keeping the top, right, bottom, left order that
        // DrawBorderSegments indexes. For example, 2 at density 2.5 becomes 5 px.
        val strokeWidthsPx = strokeWidths.map {
            with(density) { it.dp.toPx() }
        }
        val cornerRadiusPx = with(density) { cornerRadiusDp.toPx() }

        // Only the Dashed style gets a path effect. Every other style passes null, which gives
        // solid lines.
        val pathEffect = if (strokeStyle == BorderStyleUiModel.Dashed.INSTANCE) {
            // This makes 10 px dashes with 10 px gaps, starting at phase 0. These lengths are in
            // pixels and do not scale with density.
            PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        } else {
            null
        }

        // The then call puts the border after the incoming modifier, so the modifiers already in
        // the chain apply first.
        val modifier: Modifier =
            composed.then(
                Modifier.drawWithCache(
                    onBuildDrawCache = DrawWithCacheBorder(
                        strokeWidthsPx = strokeWidthsPx,
                        color = color,
                        cornerRadiusPx = cornerRadiusPx,
                        pathEffect = pathEffect
                    )
                )
            )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return modifier
    }
}
