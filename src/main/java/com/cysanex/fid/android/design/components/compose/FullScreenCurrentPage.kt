package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.pager.PagerState

/**
 * Reads the pager's current page at each call rather than once at creation.
 */
private class FullScreenCurrentPage(private val fullScreenCarouselState: PagerState) : () -> Int {
    override fun invoke(): Int = fullScreenCarouselState.currentPage
}
