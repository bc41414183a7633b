/*
 * Holds category lists in memory for the app's lifetime, keyed by id, until `clear` is called.
 */
package com.cysanex.fid.android.catalogs.data.local.datasource

import com.cysanex.fid.android.domain.models.category.ProductCategory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CatalogsCategoriesCache @Inject constructor() {

    private val categoriesCache: MutableMap<String, List<ProductCategory>> = mutableMapOf()

    fun clear() {
        categoriesCache.clear()
    }

    /**
     * A null result means nothing is stored for that id, which differs from a cached empty list.
     */
    fun getCategory(id: String): List<ProductCategory>? {
        return categoriesCache[id]
    }

    /**
     * Replaces any list already stored under the same id.
     */
    internal fun putCategory(id: String, categories: List<ProductCategory>) {
        categoriesCache[id] = categories
    }

}
