/*
 * Handles a reviews click by first dispatching a secondary product action, then animating the list
 * to the review details item.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CatalogsProductDetailsAlScreenReviewsClick(
    private val actioner: (ProductDetailsAction) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val reviewDetailsPosition: Int
) : () -> Unit {
    override fun invoke() {
        // The action is dispatched synchronously, before the scroll starts.
        actioner(ProductDetailsAction.SecondaryProductAction.SecondaryProductActionObject)
        // The scroll runs as a coroutine in the supplied scope, so invoke returns before the
        // animation ends.
        coroutineScope.launch {
            lazyListState.animateScrollToItem(reviewDetailsPosition)
        }
    }
}
