package com.cysanex.fid.android.promotion.presentation.ui

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.promotion.presentation.models.PromotionsCategoryProductsViewState

import kotlinx.coroutines.flow.FlowCollector

/**
 * This class used as a collector when we want to track the visibility changes of composable view
 */
internal class CategoryProductsCollector<T>(
    private val categoryProducts : List<PromotionsCategoryProductsViewState>,
    private val onLoadNextCategoryProducts: () -> Unit,
    private val categories: List<ProductCategory>
) : FlowCollector<List<Any>> {


    override suspend fun emit(value: List<Any>) {
        // An empty list has no last loaded category, so nothing is requested.
        if (categoryProducts.lastIndex >= 0) {
            // Highest index in categories among the visible keys matching "category_<id>", or -1
            // when none match.
            val firstVisibleItem = value.mapNotNull { categoryId ->
                val index = categories.indexOfFirst { category ->
                    "category_${category.id}" == categoryId
                }
                index.takeIf { it >= 0 }
            }.maxOrNull() ?: -1

            // Load the next category products once the last loaded category is reached
            if (firstVisibleItem >= categoryProducts.lastIndex) {
                onLoadNextCategoryProducts()
            }
        }
    }
}
