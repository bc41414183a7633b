/*
 * Screen state holding the loading result of product lists keyed by string, plus the keywords that
 * found nothing.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct

import resource.Resource
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

data class RecommendedProductsUiState(
    val state: Resource<Map<String, List<PlpItemData>>> = Resource.Initial,
    val missingKeywords: Set<String> = emptySet(),
)
