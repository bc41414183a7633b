/*
 * Declares a suspending use case contract that maps a gtin plus store gln, format and id strings
 * to a ScanProduct; @Parcelize generates Params' Parcelable code from its four constructor
 * properties.
 */
package com.cysanex.fid.android.domain.interactors.product

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import model.scan.ScanProduct
import kotlinx.parcelize.Parcelize

interface GetProductScanUseCase : SuspendUnaryFunction<GetProductScanUseCase.Params, ScanProduct> {
    @Parcelize
    @Immutable
    data class Params(
        val gtin: String,
        val storeGln: String,
        val storeFormat: String,
        val storeId: String,
    ) : Parcelable
}
