/*
 * Describes a store read by Gson from JSON: facility identifiers and name, plus optional contact
 * and code fields.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The null defaults let code build a store from just id, GLN and name.
 */
@Keep
data class APIMStoreResponseData(
    @SerializedName("facility_id") val facilityId: String?,
    @SerializedName("gln") val gln: String?,
    @SerializedName("facility_name") val facilityName: String?,
    @SerializedName("banner") val banner: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("opening_hours") val openingHours: String? = null,
    @SerializedName("retalix_code") val retalixCode: String? = null,
    @SerializedName("anabel_key") val anabelKey: String? = null
)
