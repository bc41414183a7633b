package com.cysanex.fid.android.basket.domain.interactors.additionalorder

import repository.BasketRepository
import com.cysanex.fid.android.basket.domain.interactors.internal.RemoveOfferFromBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject

internal class AdditionalOrderUpdateBasketContentUseCase @Inject constructor(
    private val checkAdditionalOrderPermissionUseCase: CheckAdditionalOrderPermissionUseCase,
    private val repository: BasketRepository,
    private val removeOfferFromBasketUseCase: RemoveOfferFromBasketUseCase
) : AddOfferToBasket {

    /**
     * Every change is gated on the additional-order permission check. A failed check skips both
     * the update and the removal.
     */
    override suspend fun invoke(param: AddOfferToBasket.AddToBasketParams) = checkAdditionalOrderPermissionUseCase()
        .mapCatching {
            // A positive quantity sets the line in the additional-order basket, using the check's
            // service and slot. Zero or a negative quantity removes the offer instead.
            if (param.quantity > 0) {
                repository.updateBasketQuantity(
                    serviceId = it.serviceId,
                    itemId = param.offer.id,
                    quantity = param.quantity,
                    slotId = it.slotIdValue,
                    synchronize = param.synchronize,
                    basketType = BasketType.BASKET_V4_ADDITIONAL_ORDER
                ).getOrThrow()
            } else {
                removeOfferFromBasketUseCase(param).getOrThrow()
            }
        }
}
