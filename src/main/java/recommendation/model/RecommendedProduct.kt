/*
 * Holds an optional list of domain PLP products and an optional search keyword, both defaulting to
 * null.
 */
package recommendation.model

import com.cysanex.fid.android.domain.models.product.ProductPlp

data class RecommendedProduct(
    val plpProduct: List<ProductPlp>? = null,
    val searchKeyword: String? = null
)
