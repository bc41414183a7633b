/*
 * Declares a suspending function type that, given a store service and a Gtin, returns a Flow of
 * Result-wrapped ProductPlp values.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import kotlinx.coroutines.flow.Flow

interface GetProductFlowUseCase :
    suspend (GetProductFlowUseCase.Param) -> Flow<Result<ProductPlp>> {

    data class Param(
        val storeService: String,
        val gtin: Gtin,
    )
}
