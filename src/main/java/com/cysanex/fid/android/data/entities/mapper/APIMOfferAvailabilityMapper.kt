package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.APIMAvailability
import com.cysanex.fid.android.data.entities.extension.isSlotAvailable
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import javax.inject.Inject

/**
 * An offer's availability in the customer's slot: unknown when the answer gives none, available
 * when the slot's character is "1", out of stock otherwise.
 */
class APIMOfferAvailabilityMapper @Inject constructor() {

    fun transform(availability: APIMAvailability?, slotId: String): OfferAvailability = when {
        availability == null || availability.realAvailability.isBlank() -> OfferAvailability.UNKNOWN
        availability.isSlotAvailable(slotId) -> OfferAvailability.AVAILABLE
        else -> OfferAvailability.NO_STOCK
    }
}
