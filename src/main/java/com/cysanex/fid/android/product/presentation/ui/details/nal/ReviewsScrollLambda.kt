/*
 * Sends the open-reviews action, then animates the lazy list to an item index fixed at
 * construction.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReviewsScrollLambda(
    private val actioner: (ProductDetailsAction) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val reviewDetailsPosition: Int,
) : () -> Unit {

    /**
     * Reports the reviews action, then scrolls the list to the review details.
     */
    override fun invoke() {
        actioner(ProductDetailsAction.Reviews.OpenReviews)
        // The action is sent at once, but the scroll runs in a launched coroutine, so invoke
        // returns before the animation ends.
        coroutineScope.launch { lazyListState.animateScrollToItem(reviewDetailsPosition) }
    }
}
