/*
 * Chooses how to fetch the slot list from SlotRepository based on the type of the basket held in
 * cache. The cached basket is read first and its Result is then mapped, so a failed read skips the
 * fetch entirely. A repository failure is rethrown by getOrThrow inside mapCatching and so becomes
 * a failed Result rather than an exception.
 */
package com.cysanex.fid.android.checkout.domain.interactors

import com.cysanex.fid.android.checkout.domain.repositories.SlotRepository
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotListUseCase
import com.cysanex.fid.android.domain.interactors.slot.Params
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.slot.ServiceSlot
import javax.inject.Inject

class CheckoutGetSlotListUseCase @Inject constructor(
    private val retrieveBasketFromCacheUseCase: RetrieveBasketFromCacheUseCase,
    private val repository: SlotRepository
) : GetSlotListUseCase {

    /**
     * With no cached basket, basket?.type is null, so the else branch runs: it uses the facility
     * id as given and keeps express generation off.
     */
    override suspend operator fun invoke(
        facilityParams: Params
    ): Result<ServiceSlot> =
        retrieveBasketFromCacheUseCase.invoke()
            .mapCatching { basket ->
                when (basket?.type) {
                    /**
                     * Express delivery slots are asked with the express slot generation on.
                     */
                    BasketType.BASKET_V4_EXPRESS_DELIVERY -> repository.fetchSlots(
                        facilityParams.facilityId.value, true
                    ).getOrThrow()

                    else -> {
                        // Only a drive basket with withOmr set gets the normalized identifier; a
                        // drive basket without withOmr, or any other type, uses the raw id.
                        val isDriveBasket =
                            basket?.type == BasketType.BASKET_V4_DRIVE && facilityParams.withOmr

                        val serviceSlotFacilityIdentifier =
                            if (isDriveBasket) {
                                normalizeSlotId(facilityParams.facilityId.value)
                            } else {
                                facilityParams.facilityId.value
                            }

                        // Passing false keeps express slot generation off for every basket type
                        // except express delivery.
                        repository.fetchSlots(serviceSlotFacilityIdentifier, false).getOrThrow()
                    }
                }
            }

}
