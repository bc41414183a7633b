/*
 * Wraps a PagerState as a no-argument function that reads the current page index each time it is
 * invoked.
 */
package com.cysanex.fid.android.presentation.ui.onboarding.component

import androidx.compose.foundation.pager.PagerState

class CurrentPageGetter(
    private val pagerState: PagerState
) : Function0<Int> {
    override fun invoke() = pagerState.currentPage
}
