/*
 * Gson request body carrying a single facility service id, sent as facility_service_id.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FacilityServiceRequest(
    @SerializedName("facility_service_id")
    val facilityServiceId: String
)
