package com.cysanex.fid.android.scan.data.datastore

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffProductScanResponse

/**
 * The product lookup of a scanned barcode in the store (current and legacy BFF services), as
 * DallaBexDataSourceImpl answers it: the Kotlin form of the Java interface beside it, whose
 * mangled suspend names Kotlin could not override.
 */
interface DallaBexDataSource {
    suspend fun getProductScan(gtin: String, storeGln: String, storeId: String): Result<BffProductScanResponse?>

    suspend fun getProductScanLegacy(
        gtin: String,
        storeGln: String,
        storeId: String,
        storeFormat: String,
    ): Result<BffProductScanResponse?>
}
