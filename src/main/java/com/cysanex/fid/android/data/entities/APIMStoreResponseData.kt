package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

/**
 * Callers must pass facilityId, gln and facilityName; the other five default to null.
 */
@Keep
data class APIMStoreResponseData(
    @c_2("facility_id") val facilityId: String?,
    @c_2("gln") val gln: String?,
    @c_2("facility_name") val facilityName: String?,
    @c_2("banner") val banner: String? = null,
    @c_2("phone_number") val phoneNumber: String? = null,
    @c_2("opening_hours") val openingHours: String? = null,
    @c_2("retalix_code") val retalixCode: String? = null,
    @c_2("anabel_key") val anabelKey: String? = null
)
