/*
 * Gson request body for updating offers on a facility service, with an optional loyalty card and
 * offer list. Only synchronize, type and slotId have defaults, so callers may leave those three
 * out.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateOfferRequest(
    @SerializedName("facility_service_id")
    val facilityServiceId: String?,
    @SerializedName("loyalty_card")
    val loyaltyCard: LoyaltyCardRequest?,
    @SerializedName("offers")
    val offers: List<OfferRequest>?,
    @SerializedName("synchronize")
    val synchronize: Boolean = false,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("slot_id")
    val slotId: String? = null,
)
