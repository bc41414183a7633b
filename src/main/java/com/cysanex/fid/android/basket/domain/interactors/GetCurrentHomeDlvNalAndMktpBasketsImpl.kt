/*
 * Returns, without suspending, the baskets in the repository's basket list whose type is
 * BASKET_V4_HOME_DELIVERY_NAL or BASKET_V4_MARKETPLACE.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentHomeDlvNalAndMktpBasketsUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject

class GetCurrentHomeDlvNalAndMktpBasketsImpl @Inject constructor(
    private val basketRepository: BasketRepository
) : GetCurrentHomeDlvNalAndMktpBasketsUseCase {
    override fun invoke(): List<Basket> {
        // Reads only the flow's current value, with no fetch, so the result is as fresh as the
        // last update; order is kept and an empty list gives an empty result.
        return basketRepository.basketListFlow.value.filter {
            it.type == BasketType.BASKET_V4_HOME_DELIVERY_NAL || it.type == BasketType.BASKET_V4_MARKETPLACE
        }
    }
}
