/*
 * Sends the share-clicked event, then launches a coroutine that passes the reviews position to the
 * list state.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShareAndScrollToReviewsAction(
    private val actioner: (event: ProductDetailsEvent) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val reviewDetailsPosition: Int
) : () -> Unit {
    override fun invoke() {
        // The event is sent directly, so it always comes before the call in the launched
        // coroutine.
        actioner(ProductDetailsEvent.ShareEvent.OnShareClicked)
        coroutineScope.launch {
            lazyListState.l(reviewDetailsPosition)
        }
    }
}
