/*
 * Launches a coroutine that scrolls the list to an item index read from the shared scroll state.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class ScrollToPositionAction(
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val scrollToPosition: MutableState<Float>
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // roundToInt picks the nearest index, so 2.4 gives 2 and 2.5 gives 3.
            lazyListState.scrollToItem(readScrollPosition(scrollToPosition).roundToInt())
        }
    }
}
