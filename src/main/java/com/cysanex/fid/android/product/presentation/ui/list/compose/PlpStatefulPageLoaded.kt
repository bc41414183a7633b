/*
 * Reports the current visible item position to the paging event bus as a page-loaded event, from a
 * coroutine.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import com.cysanex.fid.android.shared.paging.PagingEventBus

internal suspend inline fun emitPageLoaded(pagingEventEmitter: PagingEventBus, currentVisibleItem: Int) {
    pagingEventEmitter.emitPageLoaded(
        currentVisibleItem
    )
}
