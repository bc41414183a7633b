package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One offer of a product (brand page, product lists and detail page): the facility service and
 * channel it is sold on, its availability, quantity steps and prices. An absent key decodes to null.
 */
@Serializable
data class BffProductOffer(
    @SerialName("offer_id")
    val offerId: String? = null,
    val cdbase: String? = null,
    @SerialName("facility_service_id")
    val facilityServiceId: String? = null,
    @SerialName("channel_type")
    val channelType: String? = null,
    val availability: String? = null,
    @SerialName("purchasing_step")
    val purchasingStep: Int? = null,
    @SerialName("purchasing_min")
    val purchasingMin: Int? = null,
    @SerialName("purchasing_max")
    val purchasingMax: Int? = null,
    val prices: BffOfferPrices? = null,
)
