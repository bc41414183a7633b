/*
 * Adapts a coroutine scope and lazy list state into an index callback, so non-suspending UI code
 * can request list movement.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ListScrollAction(
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        scrollToIndex(index)
    }

    fun scrollToIndex(index: Int) {
        // launch returns immediately, so each call starts its own coroutine.
        coroutineScope.launch {
            listState.R(index)
        }
    }
}
