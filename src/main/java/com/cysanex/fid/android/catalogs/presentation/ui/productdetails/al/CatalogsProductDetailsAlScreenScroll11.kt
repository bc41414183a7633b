/*
 * Copies a reported scroll offset into shared state only when the product description is blank.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.domain.models.product.ProductPdp

private class CatalogsProductDetailsAlScreenScroll11(
    private val product: ProductPdp,
    private val scrollToPositionState: MutableState<Float>
) : (Float) -> Unit {
    override fun invoke(offset: Float) {
        // A description of only spaces counts as blank; any other text leaves the state unchanged.
        if (product.description.isBlank()) {
            scrollToPositionState.value = offset
        }
    }
}
