/*
 * Declares a use case that returns Unit and whose Param wraps a list of BasketReference values.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.basket.BasketReference

interface ClearBasketByReferenceUseCase : UseCaseWithParameter<ClearBasketByReferenceUseCase.Param, Unit> {
    data class Param(val basketReferences: List<BasketReference>)
}
