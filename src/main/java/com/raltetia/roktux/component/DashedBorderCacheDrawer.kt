/*
 * Bridges Modifier.drawWithCache to DashedBorderContentDrawer by registering it as the
 * with-content draw step and returning the resulting DrawResult. A new content drawer is built
 * each time the cache block runs, and it is reused for frames drawn until the cache is rebuilt.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color

/**
 * Cached draw block that draws the dashed border over the content
 */
internal class DashedBorderCacheDrawer(
    private val strokeWidthPx: Float,
    private val cornerRadiusPx: Float,
    private val color: Color
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(cacheDrawScope: CacheDrawScope) =
        cacheDrawScope.onDrawWithContent(
            block = DashedBorderContentDrawer(
                strokeWidthPx = strokeWidthPx,
                cornerRadiusPx = cornerRadiusPx,
                color = color
            )
        )
}
