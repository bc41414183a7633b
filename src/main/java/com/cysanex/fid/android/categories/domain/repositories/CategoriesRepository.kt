/*
 * Serves product categories per store and service-id list, keeping successful API results in the
 * singleton's in-memory map. A cached hit returns without calling the data source. Failures are
 * returned but not stored, so the next call retries.
 */
package com.cysanex.fid.android.categories.domain.repositories

import com.cysanex.fid.android.categories.data.api.datasource.CategoriesDataSource
import com.cysanex.fid.android.domain.models.category.ProductCategory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class CategoriesRepository
@Inject
constructor(
    val apiSource: CategoriesDataSource,
) {
    // Store "S1" with ids ["a","b"] keys as ("S1","a,b"); ["b","a"] is a separate entry.
    val cache = mutableMapOf<Identifier, List<ProductCategory>>()

    suspend fun getCategories(store: String, serviceIds: List<String>) = run {
        // The whole list of service ids keys the cache.
        val identifier = Identifier(store = store, storeServiceId = serviceIds.joinToString(","))
        val storeServiceIdCategories = cache[identifier]

        if (storeServiceIdCategories != null) {
            Result.success(storeServiceIdCategories)
        } else {
            apiSource.getCategories(serviceIds)
                .also { result ->
                    if (result.isSuccess) {
                        // A success carrying null is cached as an empty list.
                        cache[identifier] = result.getOrNull() ?: emptyList()
                    }
                }
        }
    }

    data class Identifier(
        val store: String,
        val storeServiceId: String
    )
}
