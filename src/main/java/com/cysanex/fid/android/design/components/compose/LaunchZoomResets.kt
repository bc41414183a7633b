/*
 * Starts zoom-reset collection in a new coroutine so the caller returns without suspending.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.pager.PagerState
import com.cysanex.fid.android.design.components.compose.zoomableimage.ZoomState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun launchZoomResets(
    scope: CoroutineScope,
    pagerState: PagerState,
    zoomState: ZoomState,
) {
    // This keeps running until the scope is cancelled, because a snapshot flow does not complete
    // on its own.
    scope.launch {
        collectZoomResets(
            pagerState = pagerState,
            zoomState = zoomState,
        )
    }
}
