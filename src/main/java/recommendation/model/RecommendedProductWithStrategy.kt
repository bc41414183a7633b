/*
 * Groups RecommendedProduct entries under one optional strategy string; both fields default to
 * null.
 */
package recommendation.model

data class RecommendedProductWithStrategy(
    val suggestedListProduct: List<RecommendedProduct>? = null,
    val strategy: String? = null
)
