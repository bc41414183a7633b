/*
 * Fetches a scanned product from the data source, maps it to a domain ScanProduct and keeps the
 * latest result in an observable cache. getProductScan and getProductScanLegacy run the same steps
 * against different calls: a failure is returned as is, and a success is mapped with the scanned
 * gtin, written to the cache and returned. Observers of getCachedScannedProductFlow get each
 * successful outcome, including null. clearScannedProductFromCache resets the cache to null.
 */
package com.cysanex.fid.android.scan.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.domain.models.product.scan.ScanProduct
import com.cysanex.fid.android.scan.data.datastore.DallaBexDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DallaBexRepositoryImpl @Inject constructor(
    private val dallaBexDataSource: DallaBexDataSource
) : DallaBexRepository {

    /**
     * Starts as null and changes only after a successful fetch or a clear, so a failed fetch
     * leaves the last cached product in place.
     */
    private val _cachedScannedProductFlow =
        MutableStateFlow<ScanProduct?>(null)

    override suspend fun clearScannedProductFromCache() {
        _cachedScannedProductFlow.update { null }
    }

    override fun getCachedScannedProductFlow(): StateFlow<ScanProduct?> {
        return _cachedScannedProductFlow
    }

    override suspend fun getProductScan(
        gtin: String,
        storeGln: String,
        storeId: String
    ): Result<ScanProduct?> {
        val result = dallaBexDataSource.getProductScan(gtin, storeGln, storeId)
        // Failures return before the cache update, so callers can still read the previous product.
        if (result.isFailure) {
            val exception = result.exceptionOrNull()
            if (exception != null) {
                return Result.failure(exception)
            }
            return Result.failure(Throwable("getProductScan has failed with no exception"))
        }
        // A null response, data or product gives a null ScanProduct, which still counts as a
        // success and clears the cache.
        val product = result.getOrThrow()?.data?.product?.toDomain(gtin)
        // The cache always mirrors the latest scan, even when it produced no product
        _cachedScannedProductFlow.update { product }
        return Result.success(product)
    }

    override suspend fun getProductScanLegacy(
        gtin: String,
        storeGln: String,
        storeId: String,
        storeFormat: String
    ): Result<ScanProduct?> {
        // The same steps as getProductScan, with storeFormat also passed to the legacy call.
        val result = dallaBexDataSource.getProductScanLegacy(gtin, storeGln, storeId, storeFormat)
        if (result.isFailure) {
            val exception = result.exceptionOrNull()
            if (exception != null) {
                return Result.failure(exception)
            }
            return Result.failure(Throwable("getProductScanLegacy has failed with no exception"))
        }
        val product = result.getOrThrow()?.data?.product?.toDomain(gtin)
        // The cache always mirrors the latest scan, even when it produced no product
        _cachedScannedProductFlow.update { product }
        return Result.success(product)
    }
}
