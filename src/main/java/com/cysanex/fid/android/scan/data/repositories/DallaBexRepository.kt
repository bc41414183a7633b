package com.cysanex.fid.android.scan.data.repositories

import com.cysanex.fid.android.domain.models.product.scan.ScanProduct
import kotlinx.coroutines.flow.StateFlow

/**
 * The scanned product of the store scan, with the latest one kept for the product screen, as
 * DallaBexRepositoryImpl keeps it: the Kotlin form of the Java interface beside it, whose
 * mangled suspend names Kotlin could not override.
 */
interface DallaBexRepository {
    fun getCachedScannedProductFlow(): StateFlow<ScanProduct?>

    suspend fun getProductScan(gtin: String, storeGln: String, storeId: String): Result<ScanProduct?>

    suspend fun getProductScanLegacy(
        gtin: String,
        storeGln: String,
        storeId: String,
        storeFormat: String,
    ): Result<ScanProduct?>

    suspend fun clearScannedProductFromCache()
}
