/*
 * Groups RecommendedProductItemData entries under one optional strategy string, null by default.
 */
package com.cysanex.fid.android.domain.models.product.suggestedproducts

data class RecommendedProductItemDataWithStrategy(
    val suggestedListProductItem: List<RecommendedProductItemData>? = null,
    val strategy: String? = null

)
