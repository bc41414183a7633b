/*
 * Reads the ProductListSource stored in a SavedStateHandle under the PRODUCT_LIST_SOURCE key,
 * giving null when the key is absent.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.facet

import androidx.lifecycle.SavedStateHandle

import com.cysanex.fid.android.domain.models.product.plp.ProductListSource

const val PRODUCT_LIST_SOURCE = "source"

fun SavedStateHandle.getProductListSource(): ProductListSource? {
    return get<ProductListSource>(PRODUCT_LIST_SOURCE)
}
