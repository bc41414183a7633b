/*
 * Forwards a Float offset into a caller-provided MutableState, but only under one product
 * condition.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.domain.models.product.ProductPdp

internal class ProductAlDetailsScrollLambda4(
    private val product: ProductPdp,
    private val scrollToPosition: MutableState<Float>,
) : (Float) -> Unit {
    override fun invoke(offset: Float) {
        // Stores the scroll target only for products without a description.
        if (product.description.isBlank()) {
            // When the description has any visible text, the call returns without touching the
            // state.
            scrollToPosition.value = offset
        }
    }
}
