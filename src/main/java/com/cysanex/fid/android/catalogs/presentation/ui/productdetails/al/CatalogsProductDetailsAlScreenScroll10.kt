/*
 * Stores a reported scroll offset in shared state, but only for products whose description is
 * blank.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.domain.models.product.ProductPdp

private class CatalogsProductDetailsAlScreenScroll10(
    private val product: ProductPdp,
    private val scrollToPositionState: MutableState<Float>
) : (Float) -> Unit {
    override fun invoke(offset: Float) {
        // A whitespace-only description also counts as blank; otherwise the state keeps its
        // previous value.
        if (product.description.isBlank()) {
            scrollToPositionState.value = offset
        }
    }
}
