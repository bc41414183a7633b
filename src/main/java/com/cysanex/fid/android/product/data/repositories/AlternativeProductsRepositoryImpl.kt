package com.cysanex.fid.android.product.data.repositories

import app.product.AlternativeProductsRepository
import app.search.ProductPlpResult
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository implementation for alternative products
 */
class AlternativeProductsRepositoryImpl @Inject constructor(
    private val apiSource: ProductPlpListDataSource
) : AlternativeProductsRepository {

    override suspend fun getAlternativeProductsFlow(
        gtin: String,
        facilityServiceId: String
    ): Flow<Result<List<ProductPlp>>> {
        // Cold flow: the data source is called again on every collection, not when this method
        // returns.
        return flow {
            val result = apiSource.getAlternativeProducts(gtin, facilityServiceId)
            // Result.map passes a failure through unchanged; only a success is reduced to its
            // product list, emitted once per collection.
            emit(result.map { productPlpResult: ProductPlpResult -> productPlpResult.products })
        }
    }
}
