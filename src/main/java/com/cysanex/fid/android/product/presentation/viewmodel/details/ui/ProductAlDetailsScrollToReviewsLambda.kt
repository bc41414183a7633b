/*
 * Runs the rating handler first, then launches a coroutine that calls l with the captured
 * reviewDetailsPosition.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProductAlDetailsScrollToReviewsLambda(
    private val onRatingClicked: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val reviewDetailsPosition: Int,
) : () -> Unit {
    override fun invoke() {
        onRatingClicked()
        // invoke does not wait for this coroutine, and cancelling the scope also cancels the
        // pending call.
        coroutineScope.launch {
            lazyListState.l(reviewDetailsPosition)
        }
    }
}
