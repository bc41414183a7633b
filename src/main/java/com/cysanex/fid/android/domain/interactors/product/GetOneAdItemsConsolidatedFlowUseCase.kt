/*
 * Declares a suspending function type that takes a Param and returns a Flow of Result-wrapped
 * OneAdItemsConsolidated lists.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.interactors.utilities.GetOneAdItemsUseCase
import com.cysanex.fid.android.domain.utilities.OneAdItemsConsolidated
import kotlinx.coroutines.flow.Flow

interface GetOneAdItemsConsolidatedFlowUseCase :
    suspend (GetOneAdItemsConsolidatedFlowUseCase.Param) -> Flow<Result<List<OneAdItemsConsolidated>>> {

    /**
     * Carries a single GetOneAdItemsUseCase.Params value.
     */
    data class Param(val oneAdItemsUseCaseParam: GetOneAdItemsUseCase.Params)
}
