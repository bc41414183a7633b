/*
 * Suspends while passing reviewDetailsPosition to k on the given LazyListState, so it must be
 * called from a coroutine.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToReviewDetails(lazyListState: LazyListState, reviewDetailsPosition: Int) {
    lazyListState.k(reviewDetailsPosition)
}
