/*
 * Saves a reported scroll offset to shared state, but only when the product has a blank
 * description.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.domain.models.product.ProductPdp

private class CatalogsProductDetailsAlScreenScroll14(
    private val product: ProductPdp,
    private val scrollToPositionState: MutableState<Float>
) : (Float) -> Unit {
    override fun invoke(offset: Float) {
        // An empty or whitespace-only description passes, and any other text skips the write
        // entirely.
        if (product.description.isBlank()) {
            scrollToPositionState.value = offset
        }
    }
}
