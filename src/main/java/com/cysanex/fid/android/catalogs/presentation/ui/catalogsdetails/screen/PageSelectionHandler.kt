/*
 * Scrolls the pager to a chosen page and collapses the sheet. Each call is launched in the held
 * scope, so invoke returns at once.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PageSelectionHandler(
    private val scope: CoroutineScope,
    private val pagerState: Ref.ObjectRef<PagerState>,
    private val modalSheetState: ModalBottomSheetState
) : Function1<Int, Unit> {
    fun scrollToPage(page: Int) {
        // The ref itself is passed rather than its element. The pager is read only inside the
        // coroutine, so one assigned after construction is still used.
        scope.launch { scrollPagerAndCollapse(pagerState, page, modalSheetState) }
    }

    override fun invoke(page: Int) {
        scrollToPage(page)
    }
}
