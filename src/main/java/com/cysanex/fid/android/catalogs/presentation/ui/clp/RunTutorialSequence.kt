/*
 * Replays the tutorial: rewinds the pager, opens the sheet, then logs completion.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState

internal suspend fun runTutorialSequence(
    tutoPagerState: PagerState,
    tutorialBottomSheetState: ModalBottomSheetState,
    analytics: CatalogsTrackingHandler
) {
    // The scroll finishes before the sheet opens, so it opens on page 0.
    tutoPagerState.animateScrollToPage(0)
    tutorialBottomSheetState.show()
    analytics.trackTutorialCompleted()
}
