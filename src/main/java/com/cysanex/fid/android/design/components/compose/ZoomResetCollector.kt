package com.cysanex.fid.android.design.components.compose

import com.cysanex.fid.android.design.components.compose.zoomableimage.ZoomState
import kotlinx.coroutines.flow.FlowCollector

// Resets the zoom each time a new page is emitted.
private class ZoomResetCollector(
    private val zoomState: ZoomState,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        resetZoomOnPage(value)
    }

    private suspend fun resetZoomOnPage(page: Int) {
        // One ZoomState serves every page, so any emitted page clears the previous zoom.
        zoomState.reset()
    }
}
