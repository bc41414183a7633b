package com.cysanex.fid.android.checkout.domain.interactors

import app.slot.repository.SlotRepository
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor
import com.cysanex.fid.android.domain.interactors.slot.FacilityParams
import com.cysanex.fid.android.domain.interactors.slot.GetServiceSlotInteractor
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.slot.ServiceSlot
import javax.inject.Inject

class CheckoutGetSlotListUseCase @Inject constructor(
    private val retrieveBasketFromCacheUseCase: BasketUpdateInteractor,
    private val repository: SlotRepository
) : GetServiceSlotInteractor {

    /**
     * A failed basket lookup passes through unchanged, and getOrThrow inside mapCatching turns a
     * failed slot call into a failed Result instead of an escaping exception.
     */
    override suspend operator fun invoke(
        facilityParams: FacilityParams
    ): Result<ServiceSlot> =
        retrieveBasketFromCacheUseCase.invoke()
            .mapCatching { basket ->
                when (basket?.type) {
                    /**
                     * Express delivery slots are requested with the total quantity of offers in the basket.
                     */
                    BasketType.BASKET_V4_EXPRESS_DELIVERY -> repository.getSlotExpressByCount(
                        facilityId = facilityParams.getFacilityIdentifier(),
                        count = basket?.offers?.sumOf { it.quantity } ?: 0
                    ).getOrThrow()

                    else -> {
                        // This is true only for a drive basket with the flag set. A null basket or
                        // any other type gives false, so the identifier is used as given.
                        val isDriveBasket =
                            basket?.type == BasketType.BASKET_V4_DRIVE && facilityParams.getWithOmrFlag()

                        val serviceSlotFacilityIdentifier =
                            if (isDriveBasket) {
                                normalizeSlotId(facilityParams.getFacilityIdentifier())
                            } else {
                                facilityParams.getFacilityIdentifier()
                            }

                        // The same flag is sent here, so the identifier form and the request mode
                        // always match.
                        repository.getSlotByFacility(
                            facilityId = serviceSlotFacilityIdentifier,
                            isDriveBasket = isDriveBasket
                        ).getOrThrow()
                    }
                }
            }

}
