/*
 * Wraps the facility_service_id string that the JSON uses for a store.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Store(
    @SerializedName("facility_service_id")
    val facilityServiceId: String,
)
