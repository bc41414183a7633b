/*
 * Resets the zoom each time the pager's current page changes, watching currentPage as a snapshot
 * flow.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.cysanex.fid.android.design.components.compose.zoomableimage.ZoomState
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun collectZoomResets(
    pagerState: PagerState,
    zoomState: ZoomState,
) = snapshotFlow {
    // The starting page is emitted too, so collecting resets the zoom once at the start, and
    // distinctUntilChanged skips repeated values.
    pagerState.currentPage
}.distinctUntilChanged().collect(ZoomResetCollector(zoomState))
