/*
 * Keeps category lists in memory keyed by id; putCategories replaces any list already stored for
 * that id, and getCategories returns null for ids never put or since cleared.
 */
package com.cysanex.fid.android.catalogs.data.local.datasource

import com.cysanex.fid.android.domain.models.category.ProductCategory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CatalogCategoryCache @Inject constructor() {
    private val categoriesById = mutableMapOf<String, List<ProductCategory>>()

    fun getCategories(id: String): List<ProductCategory>? = categoriesById[id]

    fun putCategories(id: String, categories: List<ProductCategory>) {
        categoriesById[id] = categories
    }

    fun clear() {
        categoriesById.clear()
    }
}
