package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import kotlin.jvm.internal.Ref

// Scroll the pager and collapse the modal sheet
internal suspend fun scrollPagerAndCollapse(
    pagerState: Ref.ObjectRef<PagerState>,
    page: Int,
    modalSheetState: ModalBottomSheetState
) {
    // A null pager skips the scroll, but hide() still runs; otherwise it runs after the scroll
    // completes.
    pagerState.element?.scrollToPage(page, 0f)
    modalSheetState.hide()
}
