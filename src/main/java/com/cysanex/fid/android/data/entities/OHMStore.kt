package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The store an online order is served by. Every field may be absent.
 */
@Keep
data class OHMStore(
    @c_2("facility_service_id") val facilityServiceId: String? = null,
    @c_2("meti_ref") val metiRef: String? = null,
    @c_2("store_name") val storeName: String? = null,
    @c_2("address") val address: String? = null
)
