package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The store an online order is served by. Every field may be absent.
 */
@Keep
data class OHMStore(
    @SerializedName("facility_service_id") val facilityServiceId: String? = null,
    @SerializedName("meti_ref") val metiRef: String? = null,
    @SerializedName("store_name") val storeName: String? = null,
    @SerializedName("address") val address: String? = null
)
