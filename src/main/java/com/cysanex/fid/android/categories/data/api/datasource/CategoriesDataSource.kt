/*
 * Fetches the category tree with store services for a set of category ids from the stores
 * management API and returns it wrapped in a Result.
 */
package com.cysanex.fid.android.categories.data.api.datasource

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import javax.inject.Inject

class CategoriesDataSource @Inject constructor(
    private val bffStoresManagementApi: BffStoresManagementApi,
    private val errorReporter: ParsingErrorReporter,
) {

    suspend fun getCategories(categoryIds: List<String>): Result<List<ProductCategory>> =
        try {
            // The ids are sent as one comma-separated parameter, e.g. ["12","34"] becomes "12,34".
            bffStoresManagementApi.getCategoryTreeWithStoreServices(categoryIds.joinToString(","))
                .body()
                .toResult(errorReporter)
        } catch (e: Exception) {
            // Any exception thrown by the call or the mapping is returned as a failure instead of
            // being thrown.
            Result.failure(e)
        }
}
