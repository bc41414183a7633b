/*
 * Callback that accepts a Product and a Boolean flag, ignores both, and does nothing.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import com.cysanex.fid.android.domain.models.product.Product

internal object ErrorScreenProductLambda : (Product, Boolean) -> Unit {
    override fun invoke(product: Product, isSelected: Boolean) {}
}
