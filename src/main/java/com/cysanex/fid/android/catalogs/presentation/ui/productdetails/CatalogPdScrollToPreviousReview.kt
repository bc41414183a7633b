/*
 * Passes reviewDetailsPosition minus one to x on the list state; for example, position 5 gives 4.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToPreviousReview(
    lazyListState: LazyListState,
    reviewDetailsPosition: Int,
) {
    lazyListState.x(reviewDetailsPosition - 1)
}
