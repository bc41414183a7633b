package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import com.cysanex.fid.android.domain.models.product.ProductItem

/**
 * Ignores both the product and the selection flag; invoking it has no effect.
 */
internal object ErrorScreenProductLambda : (ProductItem, Boolean) -> Unit {
    override fun invoke(product: ProductItem, isSelected: Boolean) {}
}
