/*
 * Maps the JSON "data" object to the phone check result and "metadata" to its metadata.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is missing.
 */
@Serializable
@Keep
data class BffCheckPhoneResponse(
    @SerialName("data")
    val checkPhoneData : BffCheckPhoneData,
    @SerialName("metadata")
    val checkPhoneMetadata : BffCheckPhoneMetadata
)
