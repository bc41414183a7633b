/*
 * Renders ImagesFullScreen as a callable composable object, handing it the URLs, the pager's
 * current page and the dismiss callback.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

private class CarouselWithPreviewContent(
    private val urls: List<String>,
    private val pagerState: PagerState,
    private val onDismiss: (Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // currentPage is read on each composition of this call, not when the object is created.
        ImagesFullScreen(
            urls,
            pagerState.currentPage,
            onDismiss,
        )
    }
}
