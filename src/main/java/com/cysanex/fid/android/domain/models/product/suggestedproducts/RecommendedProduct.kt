/*
 * Pairs optional ProductPlp entries with an optional search keyword, both null by default.
 */
package com.cysanex.fid.android.domain.models.product.suggestedproducts

import com.cysanex.fid.android.domain.models.product.ProductPlp

data class RecommendedProduct(
    val plpProduct: List<ProductPlp>? = null,
    val searchKeyword: String? = null

)
