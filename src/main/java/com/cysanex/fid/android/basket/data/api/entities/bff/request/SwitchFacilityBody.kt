package com.cysanex.fid.android.basket.data.api.entities.bff.request

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Base body to be sent when switching facility
 *
 * @param subBasketId id of sub basket to modify
 * @param facilityServiceId id of facility service to switch with current facility
 */
@Keep
@Serializable
internal data class SwitchFacilityBody(
    @SerialName(value = "sub_basket_id") val subBasketId: String,
    @SerialName(value = "switch_facility_service_id") val facilityServiceId: String
)
