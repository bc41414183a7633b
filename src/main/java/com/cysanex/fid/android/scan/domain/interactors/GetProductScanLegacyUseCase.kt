/*
 * Declares the legacy product lookup use case, which takes a gtin, store identifiers and a store
 * format and yields a ScanProduct.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.product.scan.ScanProduct

interface GetProductScanLegacyUseCase
    :
    UseCaseWithParameter<GetProductScanLegacyUseCase.Params, ScanProduct> {
    data class Params(
        val gtin: String,
        val storeGln: String,
        val storeId: String,
        val storeFormat: String
    )
}
