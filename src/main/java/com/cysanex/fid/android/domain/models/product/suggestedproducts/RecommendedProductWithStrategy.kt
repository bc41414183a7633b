/*
 * Groups RecommendedProduct entries with an optional strategy string, and both default to null.
 */
package com.cysanex.fid.android.domain.models.product.suggestedproducts

data class RecommendedProductWithStrategy(
    val suggestedListProduct: List<RecommendedProduct>? = null,
    val strategy: String? = null

)
