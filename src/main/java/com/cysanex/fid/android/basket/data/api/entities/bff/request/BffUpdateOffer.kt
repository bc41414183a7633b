/*
 * JSON request body, serialized with kotlinx.serialization, that updates offers for a facility
 * service and loyalty card, with optional synchronize, type and slot fields.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.request

import androidx.annotation.Keep
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if facility_service_id, loyalty_card or offers is absent; a missing synchronize
 * becomes false, and a missing type or slot_id becomes null.
 */
@Keep
@Serializable
data class BffUpdateOffer(
    @Required @SerialName("facility_service_id") val facilityServiceId: String?,
    @Required @SerialName("loyalty_card") val loyaltyCard: LoyaltyCard?,
    @Required val offers: List<BffOfferRequest>?,
    @SerialName("synchronize") val synchronize:Boolean = false,
    @SerialName("type") val type: String? = null,
    @SerialName("slot_id") val slotId: String? = null,
)
