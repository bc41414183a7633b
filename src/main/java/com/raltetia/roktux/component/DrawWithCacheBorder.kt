package com.raltetia.roktux.component

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect

/**
 * A draw with cache block that draws the content followed by the border segments, so that
 * each side can have its own stroke width.
 */
internal class DrawWithCacheBorder(
    private val strokeWidthsPx: List<Float>,
    private val color: Color,
    private val cornerRadiusPx: Float,
    private val pathEffect: PathEffect?
) : (CacheDrawScope) -> DrawResult {
    /**
     * The segments are drawn on every draw pass through onDrawWithContent. That block calls
     * drawContent itself, so the content is not drawn a second time here.
     */
    override fun invoke(drawWithCache: CacheDrawScope): DrawResult = drawWithCache.onDrawWithContent(
        DrawBorderSegments(
            strokeWidthsPx = strokeWidthsPx,
            color = color,
            cornerRadiusPx = cornerRadiusPx,
            pathEffect = pathEffect
        )
    )
}
