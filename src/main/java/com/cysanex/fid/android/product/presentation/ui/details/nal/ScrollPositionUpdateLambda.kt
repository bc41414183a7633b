/*
 * Writes each position it receives straight into a shared MutableState, with no filter, so each
 * call overwrites the last value.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import androidx.compose.runtime.MutableState

internal class ScrollPositionUpdateLambda(private val scrollToPosition: MutableState<Float>) :
    (Float) -> Unit {

    /**
     * Stores the position the list should scroll to.
     */
    override fun invoke(it: Float) = updateScrollPosition(it)

    fun updateScrollPosition(it: Float) {
        scrollToPosition.value = it
    }
}
