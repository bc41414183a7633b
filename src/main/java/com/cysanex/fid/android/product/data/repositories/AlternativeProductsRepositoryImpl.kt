package com.cysanex.fid.android.product.data.repositories

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.product.domain.repositories.AlternativeProductsRepository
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
            // A failure passes through unchanged; a success is the product list, emitted once per
            // collection.
            emit(apiSource.getAlternativeProducts(gtin, facilityServiceId))
        }
    }
}
