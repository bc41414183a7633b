/*
 * Declares a use case as a suspending function type, so an instance is invoked directly with Param
 * to obtain a Flow.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import kotlinx.coroutines.flow.Flow
import usecase.UseCase

interface GetConsolidatedAlternativeProductsFlowUseCase :
    suspend (GetConsolidatedAlternativeProductsFlowUseCase.Param) -> Flow<Result<List<PlpItemData>>>,
    UseCase {

    data class Param(
        val gtin: Gtin,
        val facilityServiceId: String,
    )
}
