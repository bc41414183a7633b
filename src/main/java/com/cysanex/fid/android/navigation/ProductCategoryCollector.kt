/*
 * Opens each non-null emitted product category on the activity; null emissions are skipped.
 */
package com.cysanex.fid.android.navigation

import com.cysanex.fid.android.domain.models.category.ProductCategory
import kotlinx.coroutines.flow.FlowCollector

internal class ProductCategoryCollector(private val activity: BottomNavActivity) : FlowCollector<ProductCategory?> {

    override suspend fun emit(category: ProductCategory?) {
        category?.let { activity.openCategory(it) }
    }
}
