/*
 * Wraps the two product-scan service calls so callers receive a Result rather than an exception.
 * The current and legacy calls follow the same pattern: any Throwable thrown by the service
 * becomes a failure, and otherwise the response body becomes a success.
 */
package com.cysanex.fid.android.scan.data.datastore

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffProductScanResponse
import com.cysanex.fid.android.scan.data.services.BffDallaBexApiService
import com.cysanex.fid.android.scan.data.services.BffDallaBexLegacyApiService
import javax.inject.Inject

class DallaBexDataSourceImpl @Inject constructor(
    private val bffDallaBexApiService: BffDallaBexApiService,
    private val bffDallaBexLegacyApiService: BffDallaBexLegacyApiService
) : DallaBexDataSource {

    /**
     * A response with no body still counts as success, holding null. Only a thrown error produces
     * a failure, so callers must handle both the null and the failure case.
     */
    override suspend fun getProductScan(gtin: String, storeGln: String, storeId: String): Result<BffProductScanResponse?> {
        return try {
            val response = bffDallaBexApiService.getProductScan(gtin, storeGln, storeId)
            Result.success(response.body())
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }

    override suspend fun getProductScanLegacy(
        gtin: String,
        storeGln: String,
        storeId: String,
        storeFormat: String
    ): Result<BffProductScanResponse?> {
        // This works like getProductScan, with storeFormat passed through as well.
        return try {
            // The legacy service takes the store format before the store id
            val response = bffDallaBexLegacyApiService.getProductScanLegacy(gtin, storeGln, storeFormat, storeId)
            Result.success(response.body())
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
