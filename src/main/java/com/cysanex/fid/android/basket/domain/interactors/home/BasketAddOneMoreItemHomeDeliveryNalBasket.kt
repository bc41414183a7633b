package com.cysanex.fid.android.basket.domain.interactors.home

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.AddOneMoreItemHomeDeliveryNalBasket
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject

class BasketAddOneMoreItemHomeDeliveryNalBasket @Inject constructor(
    private val basketRepository: BasketRepository,
    private val isUserConnectedUseCase: IsUserConnectedUseCase,
) : AddOneMoreItemHomeDeliveryNalBasket {

    override suspend fun invoke(params: AddOneMoreItemHomeDeliveryNalBasket.Params): Result<Basket> {
        // The home delivery basket belongs to an account: a signed-out customer gets the sign-in failure.
        isUserConnectedUseCase().onFailure { return Result.failure(it) }
        // Without a home delivery basket yet, the request goes without a reference and the API creates one.
        val basket = basketRepository.getNonFoodDeliveryBasket().getOrElse { return Result.failure(it) }
        return basketRepository.updateOfferInSelectedBasket(
            basketReference = basket?.reference,
            basketType = BasketType.BASKET_V4_HOME_DELIVERY_NAL,
            facilityId = params.facilityId?.value,
            gtin = params.gtin.value,
            quantity = params.quantity,
        )
    }
}
