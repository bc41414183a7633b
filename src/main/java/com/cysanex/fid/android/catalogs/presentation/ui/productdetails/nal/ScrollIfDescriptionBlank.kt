/*
 * Passes a total height to writeScrollPosition with the shared scroll state, but only when the
 * product description is blank.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

import androidx.compose.runtime.MutableState

class ScrollIfDescriptionBlank(
    private val productData: ProductData,
    private val scrollToPosition: MutableState<Float>
) : (Float) -> Unit {
    override fun invoke(totalHeight: Float) = scrollIfDescriptionBlank(totalHeight)
    private fun scrollIfDescriptionBlank(totalHeight: Float) {
        // Whitespace-only descriptions count as blank under isBlank.
        if (productData.productValue.description.isBlank()) {
            writeScrollPosition(scrollToPosition, totalHeight)
        }
    }
}
