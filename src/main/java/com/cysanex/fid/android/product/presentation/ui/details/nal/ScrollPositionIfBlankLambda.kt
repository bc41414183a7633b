/*
 * Filters scroll positions: a position reaches writeScrollPosition on the shared state only when
 * the product description is blank.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import androidx.compose.runtime.MutableState

internal class ScrollPositionIfBlankLambda(
    private val productData: BaseViewBindingFragment,
    private val scrollToPosition: MutableState<Float>,
) : (Float) -> Unit {

    /**
     * Stores the scroll position only when the product has no description.
     */
    override fun invoke(it: Float) = updateScrollPositionIfBlank(it)

    fun updateScrollPositionIfBlank(it: Float) {
        // isBlank is also true for whitespace-only text, so a description of "  " still lets the
        // position through.
        if (productData.product.description.isBlank()) {
            scrollToPosition.writeScrollPosition(it)
        }
    }
}
