/*
 * Use case returning Unit that receives the parameters of a basket update together with a basket,
 * to handle a basket error.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.basket.Basket

interface HandleBasketErrorUseCase : UseCaseWithParameter<HandleBasketErrorUseCase.Params, Unit> {
    data class Params(
        val data: UpdateBasketUseCase.Params,
        val basket: Basket,
    )
}
