/*
 * Groups RecommendedProductItemData entries under one optional strategy string; both fields
 * default to null.
 */
package recommendation.model

data class RecommendedProductItemDataWithStrategy(
    val suggestedListProductItem: List<RecommendedProductItemData>? = null,
    val strategy: String? = null
)
