package com.cysanex.fid.android.product.domain.repositories

import com.cysanex.fid.android.domain.models.product.PlpProduct
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class AlternativeProductsRepository @Inject constructor(
    private val apiSource: ProductPlpListDataSource
) {

    suspend fun getAlternativeProductsFlow(
        gtin: String,
        facilityServiceId: String,
    ): Flow<Result<List<PlpProduct>>> = flow {
        // Runs the request only when collected and emits once; map converts only a success, so a
        // failure passes through unchanged.
        emit(apiSource.getAlternativeProducts(gtin, facilityServiceId).map { it.toPlpProducts() })
    }
}
