/*
 * Holds an optional list of PlpItemData items and an optional search keyword, both defaulting to
 * null.
 */
package recommendation.model

import app.plp.model.PlpItemData

data class RecommendedProductItemData(
    val suggestedListProduct: List<PlpItemData>? = null,
    val searchKeyword: String? = null
)
