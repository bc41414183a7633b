/*
 * Gson request body that pairs a switch-facility-service id with a sub-basket id; both fields are
 * nullable.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SwitchFacilityServiceRequest(
    @SerializedName("switch_facility_service_id")
    val switchFacilityServiceId: String?,
    @SerializedName("sub_basket_id")
    val subBasketId: String?,
)
