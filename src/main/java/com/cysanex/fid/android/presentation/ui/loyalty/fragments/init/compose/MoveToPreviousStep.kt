/*
 * Animates the given pager back one page from its current page, for example from page 2 to page 1.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.foundation.pager.PagerState

internal suspend fun moveToPreviousStep(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage - 1)
}
