/*
 * Changes an offer's quantity in the additional-order basket once the permission check succeeds,
 * taking the facility and slot from the check's result. A positive quantity updates the offer
 * through the repository; any other quantity hands removal to RemoveOfferFromBasketUseCase.
 */
package com.cysanex.fid.android.basket.domain.interactors.additionalorder

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.basket.domain.interactors.internal.RemoveOfferFromBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject

class AdditionalOrderUpdateBasketContentUseCase @Inject constructor(
    private val checkAdditionalOrderPermissionUseCase: CheckAdditionalOrderPermissionUseCase,
    private val repository: BasketRepository,
    private val removeOfferFromBasketUseCase: RemoveOfferFromBasketUseCase
) : UpdateBasketContentUseCase {

    override suspend fun invoke(param: UpdateBasketContentUseCase.Params) = checkAdditionalOrderPermissionUseCase()
        .mapCatching {
            // Example: quantity 3 sets the offer to 3, while quantity 0 or -1 removes it.
            if (param.quantity > 0) {
                // Passes synchronize = false; repository.synchronizeBasket is called separately by
                // AdditionalOrderSynchronizeCurrentBasketUseCase.
                repository.updateOfferInBasket(
                    facilityId = it.facilityServiceId.value,
                    gtin = param.offerId,
                    quantity = param.quantity,
                    slotId = it.slotId.id,
                    synchronize = false,
                    type = BasketType.BASKET_V4_ADDITIONAL_ORDER
                ).getOrThrow()
            } else {
                removeOfferFromBasketUseCase(param).getOrThrow()
            }
        }
}
