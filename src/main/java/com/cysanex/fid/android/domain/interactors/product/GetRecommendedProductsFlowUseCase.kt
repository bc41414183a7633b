/*
 * Declares a suspending function type that takes a nullable list of choice strings and returns a
 * Flow of Result-wrapped maps from string keys to PlpItemData lists.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import kotlinx.coroutines.flow.Flow

interface GetRecommendedProductsFlowUseCase :
    suspend (GetRecommendedProductsFlowUseCase.Param) -> Flow<Result<Map<String, List<PlpItemData>>>> {

    data class Param(
        val userChoice: List<String>?
    )
}
