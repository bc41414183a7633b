/*
 * Animates a lazy list to the item index kept as a Float in a shared MutableState.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

internal class ScrollToPositionLambda(
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val scrollToPosition: MutableState<Float>,
) : () -> Unit {

    /**
     * Scrolls the list to the stored position, rounded to the nearest item.
     */
    override fun invoke() {
        coroutineScope.launch {
            // The value is read inside the coroutine, so a write made before it starts is used.
            // roundToInt sends ties upward: 2.5 gives 3, and 2.4 gives 2.
            lazyListState.animateScrollToItem(scrollToPosition.value.roundToInt())
        }
    }
}
