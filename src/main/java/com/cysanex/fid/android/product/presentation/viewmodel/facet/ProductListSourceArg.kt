/*
 * Reads the product list source stored in saved state under SOURCE_KEY, or null when nothing is
 * stored.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.facet

import androidx.lifecycle.SavedStateHandle
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource

const val SOURCE_KEY: String = "source"
fun SavedStateHandle.getProductListSource(): ProductListSource? {
    return get<ProductListSource>(SOURCE_KEY)
}
