/*
 * Mirrors RecommendedProduct's shape but holds PlpItemData entries instead, and both fields
 * default to null.
 */
package com.cysanex.fid.android.domain.models.product.suggestedproducts

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

data class RecommendedProductItemData(
    val suggestedListProduct: List<PlpItemData>? = null,
    val searchKeyword: String? = null

)
