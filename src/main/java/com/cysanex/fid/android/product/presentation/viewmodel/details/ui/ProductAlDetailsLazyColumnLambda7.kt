package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.domain.models.product.ProductPdp

// Stores the section offset as scroll target when the product has no description.
internal class ProductAlDetailsLazyColumnLambda7(
    private val product: ProductPdp,
    private val scrollToPosition: MutableState<Float>
) : (Float) -> Unit {

    /**
     * Runs with the section's offset and changes the scroll target only when the product
     * description is blank; otherwise the previous value stays.
     */
    override fun invoke(position: Float) {
        // Checks the description even though this callback is wired to the nutritional section.
        if (product.description.isBlank()) {
            scrollToPosition.value = position
        }
    }
}
