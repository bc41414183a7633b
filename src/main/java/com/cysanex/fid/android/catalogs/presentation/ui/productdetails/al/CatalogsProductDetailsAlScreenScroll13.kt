/*
 * Records the reported scroll offset in shared state, only when the product description is blank.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.domain.models.product.ProductPdp

private class CatalogsProductDetailsAlScreenScroll13(
    private val product: ProductPdp,
    private val scrollToPositionState: MutableState<Float>
) : (Float) -> Unit {
    override fun invoke(offset: Float) {
        // Whitespace-only descriptions pass this check; any other description leaves the stored
        // offset as it was.
        if (product.description.isBlank()) {
            scrollToPositionState.value = offset
        }
    }
}
