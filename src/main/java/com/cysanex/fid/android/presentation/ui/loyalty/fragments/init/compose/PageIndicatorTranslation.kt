package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

/**
 * pagerState is read on every invoke, so the layer follows scrolling without this object being
 * rebuilt.
 */
internal class PageIndicatorTranslation(
    private val pagerState: PagerState,
    private val itemWidth: Float,
    private val indicatorSpacing: Float
) : (GraphicsLayerScope) -> Unit {
    // Shifts the indicator by the current page position, including the scroll offset, times one item step in pixels.
    private fun translatePageIndicator(graphicsLayer: GraphicsLayerScope) {
        // itemWidth and indicatorSpacing are taken as dp, so values of 8 and 4 give a step of
        // Dp(12).
        graphicsLayer.U(
            (pagerState.x() + pagerState.y()) *
                    graphicsLayer.v5(Dp(itemWidth + indicatorSpacing))
        )
    }

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        translatePageIndicator(graphicsLayer)
    }
}
