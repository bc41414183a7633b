/*
 * A label and count that can sit in a product list as a ProductListElement.
 */
package com.cysanex.fid.android.domain.models.product.plp

import com.cysanex.fid.android.domain.models.ProductListElement

data class CategoryHeader(
    val label: String,
    val count: Int,
) : ProductListElement
