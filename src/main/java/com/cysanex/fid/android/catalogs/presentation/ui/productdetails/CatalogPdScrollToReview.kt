/*
 * Passes reviewDetailsPosition unchanged to x on the list state, one index after
 * scrollToPreviousReview.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToReviewDetails(
    lazyListState: LazyListState,
    reviewDetailsPosition: Int,
) {
    lazyListState.x(reviewDetailsPosition)
}
