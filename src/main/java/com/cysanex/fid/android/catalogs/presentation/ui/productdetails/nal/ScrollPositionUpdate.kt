/*
 * Passes every total height to writeScrollPosition with the shared scroll state, unlike
 * ScrollIfDescriptionBlank, which checks the description first.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

import androidx.compose.runtime.MutableState

class ScrollPositionUpdate(private val scrollToPosition: MutableState<Float>) : (Float) -> Unit {
    override fun invoke(totalHeight: Float) = setScrollPosition(totalHeight)
    private fun setScrollPosition(totalHeight: Float) = writeScrollPosition(scrollToPosition, totalHeight)
}
