/*
 * Declares a use case as a suspending function type: invoked with a list of GTINs, it returns a
 * Flow emitting lists of ProductListElement.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.product.Gtin
import kotlinx.coroutines.flow.Flow
import usecase.UseCase

interface GetFavoriteFlowUseCase : suspend (GetFavoriteFlowUseCase.Param) -> Flow<List<ProductListElement>>, UseCase {
    data class Param(val gtinsList: List<Gtin>)
}
