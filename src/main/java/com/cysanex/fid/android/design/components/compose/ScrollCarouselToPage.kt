/*
 * Jumps the pager to a page without animation, suspending until the jump is done.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollCarouselToPage(
    pagerState: PagerState,
    index: Int,
) {
    pagerState.scrollToPage(index)
}
