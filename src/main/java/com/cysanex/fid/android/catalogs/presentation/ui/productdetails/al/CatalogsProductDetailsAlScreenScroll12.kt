/*
 * Writes a reported scroll offset to shared state only for products with a blank description.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.domain.models.product.ProductPdp

private class CatalogsProductDetailsAlScreenScroll12(
    private val product: ProductPdp,
    private val scrollToPositionState: MutableState<Float>
) : (Float) -> Unit {
    override fun invoke(offset: Float) {
        // Blank includes whitespace-only text; with real text the offset is dropped and the state
        // keeps its value.
        if (product.description.isBlank()) {
            scrollToPositionState.value = offset
        }
    }
}
