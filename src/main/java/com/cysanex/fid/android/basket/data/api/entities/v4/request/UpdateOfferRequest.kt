package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only synchronize, type and slotId have defaults. Callers must pass the first three fields,
 * possibly as null.
 */
@Keep
data class UpdateOfferRequest(
    @JsonName("facility_service_id")
    val facilityServiceId: String?,
    @JsonName("loyalty_card")
    val loyaltyCard: LoyaltyCardRequest?,
    @JsonName("offers")
    val offers: List<OfferRequest>?,
    @JsonName("synchronize")
    val synchronize: Boolean = false,
    @JsonName("type")
    val type: String? = null,
    @JsonName("slot_id")
    val slotId: String? = null,
)
