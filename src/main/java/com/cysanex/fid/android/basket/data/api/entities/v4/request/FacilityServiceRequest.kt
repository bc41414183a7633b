package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Keep shields this request body from removal or renaming during shrinking.
 */
@Keep
data class FacilityServiceRequest(
    @c_2("facility_service_id")
    val facilityServiceId: String
)
