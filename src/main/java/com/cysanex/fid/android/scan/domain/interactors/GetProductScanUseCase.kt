/*
 * Declares the product lookup use case, which takes a gtin and store identifiers but, unlike the
 * legacy variant, no store format.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.product.scan.ScanProduct

interface GetProductScanUseCase
    :
    UseCaseWithParameter<GetProductScanUseCase.Params, ScanProduct> {
    data class Params(
        val gtin: String,
        val storeGln: String,
        val storeId: String,
    )
}
