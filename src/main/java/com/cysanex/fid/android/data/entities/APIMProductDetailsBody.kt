package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The products asked for, by gtin, in the given store services; the slot slice tells which
 * delivery slot their availability is read for.
 */
@Keep
data class APIMProductDetailsBody(
    @SerializedName("facility_service_ids") val facilityServiceIds: List<String>,
    @SerializedName("gtins") val gtins: List<String>,
    @SerializedName("slot_slice") val slotSlice: String?,
)
